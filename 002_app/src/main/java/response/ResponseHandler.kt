package response

import analytics.AnalyticsConfiguration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import logging.SdkLogger
import pipeline.EventPipeline
import pipeline.EventStorage

/** Handles upload responses; [state] is the response state when it was built. */
class ResponseHandler(
    val storage: EventStorage,
    val pipeline: EventPipeline,
    val configuration: AnalyticsConfiguration,
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val logger: SdkLogger,
    val state: Any?,
)
