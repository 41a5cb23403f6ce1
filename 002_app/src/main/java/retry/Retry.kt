package retry

import logger.InternalLogger
import logger.LogTarget
import logging.LoggerDefaults
import time.TimeProvider

object Retry {
    private const val MAX_ATTEMPTS = 3

    /**
     * Runs action until it returns true, at most three times. Before a retry it sleeps what is
     * left of delayNanos since the previous attempt ended. A thrown exception is logged and
     * counts as a failed attempt.
     */
    fun retryWithDelay(delayNanos: Long, logger: InternalLogger, timeProvider: TimeProvider, action: () -> Boolean): Boolean {
        var lastEndNanos = 0L
        for (attempt in 1..MAX_ATTEMPTS) {
            if (attempt > 1) {
                val leftNanos = delayNanos - (timeProvider.getDeviceElapsedTimeNanos() - lastEndNanos)
                if (leftNanos > 0) {
                    Thread.sleep(leftNanos / 1_000_000, (leftNanos % 1_000_000).toInt())
                }
            }
            val done = try {
                action()
            } catch (e: Exception) {
                LoggerDefaults.log(logger, 4, LogTarget.MAINTAINER, "Attempt $attempt failed", e, false, 0)
                false
            }
            if (done) {
                return true
            }
            lastEndNanos = timeProvider.getDeviceElapsedTimeNanos()
        }
        return false
    }
}
