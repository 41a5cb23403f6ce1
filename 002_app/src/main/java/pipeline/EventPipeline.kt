package pipeline

import analytics.AnalyticsClient
import channels.MessageChannel
import kotlinx.coroutines.CoroutineScope

/** The parts of the upload pipeline. */
class EventPipeline(
    val storage: EventStorage,
    val client: AnalyticsClient,
    val scope: CoroutineScope,
    val channel: MessageChannel,
)
