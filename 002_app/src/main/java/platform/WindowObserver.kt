/*
 * Observes from construction until dispose, which turns isObserving off for good.
 */
package platform

class WindowObserver {
    var isObserving = true
        private set

    fun dispose() {
        isObserving = false
    }
}
