package app.concurrent

import backpressure.ThreadFactoryProvider
import executors.ExecutorUtils
import logging.SdkLogger
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * Uses a single core thread. Tasks the executor rejects go to LoggingRejectionHandler rather than
 * throwing the default RejectedExecutionException.
 */
class LoggingScheduledThreadPoolExecutor(

    val logger: SdkLogger,

    threadFactoryProvider: ThreadFactoryProvider,

    name: String,

    ) : ScheduledThreadPoolExecutor(

    /* corePoolSize = */ 1,

    /* threadFactory = */ NamedThreadFactory(name),

    /* handler = */ LoggingRejectionHandler(logger, threadFactoryProvider, name),
) {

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
        // The base hook runs before the task's throwable is logged.
        super.afterExecute(r, t)

        ExecutorUtils.loggingAfterExecute(r, t, logger)
    }
}
