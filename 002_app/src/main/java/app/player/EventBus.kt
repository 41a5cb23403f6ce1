/*
 * Keeps subscribed observers in the order they subscribed; the same observer can be added twice.
 */
package app.player

class EventBus {
    val observers = mutableListOf<Observer>()

    fun subscribe(observer: Observer) {
        observers.add(observer)
    }
}
