/*
 * A single no-argument callback, used as the player's close handler on STOP.
 */
package actions

fun interface Action {
    fun invoke()
}
