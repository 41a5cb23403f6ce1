package dispatch

/** Dispatches onPositioned callbacks; [pendingTask] is the scheduled dispatch, if any. */
abstract class PositionDispatcher {
    var pendingTask: Any? = null

    abstract fun dispatch()
}
