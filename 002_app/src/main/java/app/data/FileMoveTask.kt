/*
 * Passes itself, as a MigrationStep, to Retry.retryWithDelay with a half-second delay. When the
 * source file is null, it logs MISSING_TARGET_DIR to the maintainer instead and does nothing else.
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

internal class FileMoveTask(
    internal val sourceFile: File?,
    internal val fileMover: FileMover,
    internal val internalLogger: InternalLogger,
    internal val timeProvider: TimeProvider
) :
    Runnable {

    override fun run() {
        if (sourceFile == null) {
            LoggerDefaults.log(
                internalLogger,
                4,
                LogTarget.MAINTAINER,
                MigrationMessages.MISSING_TARGET_DIR,
                null,
                false,
                56
            )
        } else {
            Retry.retryWithDelay(
                DELAY_NANOS,
                internalLogger,
                timeProvider,
                MigrationStep(this, 4)
            )
        }
    }

    companion object {
        /**
         * 500,000,000 nanoseconds, which is half a second.
         */
        const val DELAY_NANOS = 500L * 1000 * 1000
    }
}
