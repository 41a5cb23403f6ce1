/*
 * Screen UI state; the dialog stays hidden unless showDialog is set.
 */
package app.screens

data class ScreenState(val showDialog: Boolean = false)
