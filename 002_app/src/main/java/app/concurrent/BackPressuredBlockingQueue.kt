package app.concurrent

import android.util.Log
import backpressure.QueueFullPolicy
import backpressure.RejectionPolicy
import logging.SdkLogger
import time.TimeProvider
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A queue bounded by [capacity] that warns when its size reaches [warningThreshold] and every
 * [warningStep] above it. When full, BLOCK_NEW waits up to [minPressuredDelayMs] for room, then
 * [fullPolicy] drops an item; offer still returns true, so executors do not reject the task.
 */
class BackPressuredBlockingQueue(
    val logger: SdkLogger,
    val format: String,
    val warningThreshold: Int,
    val warningStep: Int,
    val fullPolicy: QueueFullPolicy,
    val rejectionPolicy: RejectionPolicy,
    val minPressuredDelayMs: Long,
    val timeProvider: TimeProvider,
    val capacity: Int = Int.MAX_VALUE,
) : LinkedBlockingQueue<Runnable>(capacity) {

    override fun offer(e: Runnable): Boolean {
        val accepted = super.offer(e) || (rejectionPolicy == RejectionPolicy.BLOCK_NEW &&
            super.offer(e, minPressuredDelayMs, TimeUnit.MILLISECONDS))
        if (accepted) {
            val size = size
            if (size >= warningThreshold && (size - warningThreshold) % warningStep == 0) {
                logger.log(Log.WARN, { "$format queue size reached $size" }, null)
            }
            return true
        }
        logger.log(Log.WARN, MultiActionRunnable(this, 0), null)
        when (fullPolicy) {
            QueueFullPolicy.DROP_NEW -> notifyItemDropped(this, e)
            QueueFullPolicy.DROP_OLDEST -> {
                notifyItemDropped(this, poll())
                super.offer(e)
            }
        }
        return true
    }

    companion object {
        fun notifyItemDropped(queue: BackPressuredBlockingQueue, item: Any?) {
            queue.logger.log(Log.WARN, { "Dropped item in ${queue.format} queue: $item" }, null)
        }
    }
}
