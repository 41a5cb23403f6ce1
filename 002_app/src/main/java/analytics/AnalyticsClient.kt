/*
 * Bundles the analytics configuration, an I/O dispatcher and a logger that logger() returns.
 */
package analytics

import kotlinx.coroutines.CoroutineDispatcher
import logging.SdkLogger

class AnalyticsClient(
    val configuration: AnalyticsConfiguration,
    val ioDispatcher: CoroutineDispatcher,
    private val log: SdkLogger,
) {
    fun logger(): SdkLogger = log
}
