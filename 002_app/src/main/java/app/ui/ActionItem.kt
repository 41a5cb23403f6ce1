/*
 * A class with no state and no members.
 */
package app.ui

class ActionItem
