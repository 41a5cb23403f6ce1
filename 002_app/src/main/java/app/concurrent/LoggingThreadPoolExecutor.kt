package app.concurrent

import backpressure.QueueFullPolicy
import backpressure.RejectionPolicy
import backpressure.ThreadFactoryProvider
import executors.ExecutorUtils
import logging.SdkLogger
import tasks.TaskTrackingExecutor
import time.TimeProvider
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Runs tasks on a single worker thread, one at a time in submission order, because the core and
 * maximum pool sizes are both 1. Work beyond that thread waits in a BackPressuredBlockingQueue,
 * which is given thresholds of 1024 and a minimum pressured delay of 2.
 */
class LoggingThreadPoolExecutor(
    val logger: SdkLogger,
    name: String,
    threadFactoryProvider: ThreadFactoryProvider,
    timeProvider: TimeProvider,
) : ThreadPoolExecutor(

    /* corePoolSize = */ 1,

    /* maximumPoolSize = */ 1,

    /* keepAliveTime = */ KEEP_ALIVE_MILLIS,

    /* unit = */ TimeUnit.MILLISECONDS,

    /* workQueue = */ BackPressuredBlockingQueue(
        logger = logger,
        format = name,
        warningThreshold = 1024,
        warningStep = 1024,
        fullPolicy = QueueFullPolicy.DROP_NEW,
        rejectionPolicy = RejectionPolicy.BLOCK_NEW,
        minPressuredDelayMs = 2,
        timeProvider = timeProvider,
    ),

    /* threadFactory = */ NamedThreadFactory(name),
), TaskTrackingExecutor {

    /**
     * Logs any uncaught exceptions that occur during the execution of a [Runnable] task.
     *
     * This method is called after the execution of a runnable task within the thread pool. If an
     * exception occurs during the execution of the task, it will be logged using the [SdkLogger].
     *
     * @param r The [Runnable] that was executed.
     * @param t The [Throwable] that was thrown during the execution of the runnable, or `null` if
     * no exception was thrown.
     */
    override fun afterExecute(r: Runnable?, t: Throwable?) {
        // The base hook runs first, so the logging below sees the task after the standard
        // bookkeeping.
        super.afterExecute(r, t)

        ExecutorUtils.loggingAfterExecute(r, t, logger)
    }

    companion object {

        /**
         * This is exposed as a static field for Java callers. 5 seconds converts to 5000 ms.
         */
        @JvmField
        val KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(5)
    }
}
