package dispatchers

import app.coroutines.ContinuationDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A view of dispatcher that runs at most parallelism blocks at once, in the order dispatched.
 */
class LimitedDispatcher(
    private val dispatcher: ContinuationDispatcher,
    private val parallelism: Int
) : ContinuationDispatcher() {
    private val queue = ArrayDeque<Runnable>()
    private var workers = 0

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        synchronized(queue) {
            queue.addLast(block)
            if (workers >= parallelism) return
            workers++
        }
        dispatcher.dispatch(context, Runnable { work() })
    }

    // Runs queued blocks until the queue is empty, then gives up its worker slot.
    private fun work() {
        while (true) {
            val block = synchronized(queue) {
                queue.removeFirstOrNull().also { if (it == null) workers-- }
            } ?: return
            block.run()
        }
    }

    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        Continuation(continuation.context) { result ->
            dispatch(continuation.context, Runnable { continuation.resumeWith(result) })
        }
}
