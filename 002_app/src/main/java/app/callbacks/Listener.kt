/*
 * A marker interface with no members of its own.
 */
package app.callbacks

interface Listener
