package dispatchers

import app.coroutines.ContinuationDispatcher
import kotlin.coroutines.CoroutineContext

fun Int.checkParallelism() = require(this >= 1) { "Expected positive parallelism level, but got $this" }

/**
 * Dispatches block, reporting a dispatcher that throws with its name and the context.
 */
fun ContinuationDispatcher.safeDispatch(context: CoroutineContext, block: Runnable) {
    try {
        dispatch(context, block)
    } catch (e: Throwable) {
        throw IllegalStateException("Dispatcher $this threw an exception, context = $context", e)
    }
}
