/*
 * Serves as a ThreadPoolExecutor's rejection handler. The rejected task is not run, and the call
 * that submitted it returns without an exception. The WARN message comes from MultiActionRunnable
 * built on the task with selector 1.
 */
package app.concurrent

import android.util.Log
import backpressure.ThreadFactoryProvider
import logging.SdkLogger
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor

/** Logs a rejected task instead of throwing. */
class LoggingRejectionHandler(
    val logger: SdkLogger,
    val threadFactoryProvider: ThreadFactoryProvider,
    val name: String,
) : RejectedExecutionHandler {
    override fun rejectedExecution(r: Runnable, executor: ThreadPoolExecutor) {
        logger.log(Log.WARN, MultiActionRunnable(r, 1), null)
    }
}
