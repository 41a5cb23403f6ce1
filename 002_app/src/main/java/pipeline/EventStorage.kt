package pipeline

import logging.SdkLogger
import java.util.concurrent.atomic.AtomicReference

/** Storage side of the pipeline, with the state of the last upload response. */
class EventStorage(val logger: SdkLogger) {
    val responseState = AtomicReference<Any?>(null)
}
