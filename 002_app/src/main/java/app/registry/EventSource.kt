/*
 * Keeps registered listeners in a list in registration order, duplicates included.
 */
package app.registry

class EventSource {
    val listeners = mutableListOf<Any>()

    fun register(listener: Any) {
        listeners.add(listener)
    }
}
