package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Runs every block in place, in the caller's thread.
 */
object UnconfinedDispatcher : ContinuationDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()

    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> = continuation
}
