package effects

import platform.WindowObserver

/** An effect's cleanup; caseIndex chooses what dispose() undoes on the payload. */
class DisposableAction(val payload: Any, val caseIndex: Int) {
    fun dispose() {
        when (caseIndex) {
            4 -> (payload as WindowObserver).dispose()
        }
    }
}
