package commands

import app.analytics.ResultCallback
import java.lang.ref.WeakReference

/**
 * A request that reports through a ResultCallback, which retries it while retriesLeft and the
 * retryPolicy allow. status: 1 running, 3 timed out, 4 finished, 5 canceled.
 */
open class Command(
    val tag: String,
    var retriesLeft: Int,
    val retryPolicy: RetryPolicy?,
    private val request: (Callback) -> Unit
) {
    var status = 0
    var callbackRef: WeakReference<Callback>? = null

    /**
     * Runs one attempt; the first one also keeps the callback that gets the success.
     */
    fun execute(callback: Callback, first: Boolean) {
        synchronized(this) {
            status = 1
            if (first) {
                callbackRef = WeakReference(callback)
            }
        }
        request(ResultCallback(this, callback))
    }

    /**
     * Frees what the request holds once the command is over; the base command holds nothing.
     */
    open fun release() {
    }
}
