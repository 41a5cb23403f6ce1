/*
 * An empty session state class with no fields or members.
 */
package session

class SessionState
