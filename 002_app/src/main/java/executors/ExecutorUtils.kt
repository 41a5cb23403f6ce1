/*
 * Serves an executor's afterExecute hook. A task sent through submit() keeps its failure inside
 * its Future instead of throwing, so the helper pulls the failure out before logging it.
 */
package executors

import android.util.Log
import logging.SdkLogger
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

object ExecutorUtils {

    /** Logs the task's throwable, or the one held by a finished [Future] task. */
    fun loggingAfterExecute(r: Runnable?, t: Throwable?, logger: SdkLogger) {
        var error = t
        // For a submitted FutureTask, t is null even when the task failed, and get() on a done
        // future returns at once.
        if (error == null && r is Future<*> && r.isDone) {
            try {
                r.get()
            } catch (e: CancellationException) {
                // Cancelled, not failed.
            } catch (e: ExecutionException) {
                error = e.cause
            } catch (e: InterruptedException) {
                // Restores the interrupt flag so the thread's owner still sees it.
                Thread.currentThread().interrupt()
            }
        }
        if (error != null) {
            logger.log(Log.ERROR, { "Uncaught exception during the task execution" }, error)
        }
    }
}
