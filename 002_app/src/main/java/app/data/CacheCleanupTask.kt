/*
 * Runs a migration step between a cache directory and a pending directory. If either directory is
 * null, it logs a maintainer message and stops. Otherwise it wraps itself in a MigrationStep and
 * passes that to Retry.retryWithDelay with a half-second delay.
 */
package app.data

import java.io.File

import logger.InternalLogger
import logger.LogTarget
import logging.LoggerDefaults
import persistence.FileMover
import retry.Retry
import tasks.MigrationStep
import time.TimeProvider

internal class CacheCleanupTask(
    internal val cacheDir: File?,
    internal val pendingDir: File?,
    internal val fileMover: FileMover,
    internal val internalLogger: InternalLogger,
    internal val timeProvider: TimeProvider
) :
    Runnable {

    override fun run() {
        val target = LogTarget.MAINTAINER
        // The cache directory is checked first, so when both are null only the MISSING_FROM_DIR
        // message is logged.
        if (cacheDir == null) {
            LoggerDefaults.log(
                internalLogger,
                4,
                target,
                MigrationMessages.MISSING_FROM_DIR,
                null,
                false,
                56
            )
        } else if (pendingDir == null) {
            LoggerDefaults.log(
                internalLogger,
                4,
                target,
                MigrationMessages.MISSING_TO_DIR,
                null,
                false,
                56
            )
        } else {
            val action = MigrationStep(this, 3)
            Retry.retryWithDelay(
                DELAY_NANOS,
                internalLogger,
                timeProvider,
                action
            )
        }
    }

    companion object {
        /**
         * 500 × 1000 × 1000 = 500,000,000 nanoseconds, which is half a second.
         */
        const val DELAY_NANOS = 500L * 1000 * 1000
    }
}
