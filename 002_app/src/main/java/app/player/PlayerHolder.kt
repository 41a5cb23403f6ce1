/*
 * Holds a mutable, untyped list of player observers that starts empty.
 */
package app.player

class PlayerHolder {
    val observers: MutableList<Any> = mutableListOf()
}
