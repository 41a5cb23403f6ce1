/*
 * Routes the outcome of one asynchronous request to a handler chosen by the integer role fixed at
 * construction: config download, IPv6 lookup, attribute collection, one attribute provider, or a
 * retryable Command. Both onFailure and onSuccess switch on role and cast value and target to the
 * types that role expects, so a mismatched pairing fails with ClassCastException only when a
 * result arrives. Shared state is changed under locks: provider results merge into the collector's
 * attributes map while holding that map, and command status changes while holding the command.
 */
package app.analytics

import attributes.AttributeCollector
import callbacks.ConfigCallback
import channels.UrlCallback
import commands.Callback
import commands.Command
import commands.RequestException
import json.JsonBuilder
import logging.Log2
import org.json.JSONObject

/**
 * role selects what this callback does. 0 is config fetch (value ConfigCallback, target url). 1
 * is IPv6 fetch (UrlCallback, url). 2 is attribute collection (Callback, AttributeCollector). 3 is
 * a provider fetch (AttributeCollector, ResultCallback). Any other value wraps a command
 * (Callback, Command).
 */
class ResultCallback(
    val role: Int,
    val value: Any?,
    val target: Any?
) : Callback {
    /**
     * Role 4 reaches the else branches, with the callback stored as value and the command as
     * target, the reverse of the argument order.
     */
    constructor(command: Command, callback: Callback) :
            this(4, callback, command)

    override fun onFailure(
        error: RequestException
    ) {
        when (role) {
            0 -> {
                ConfigService.configDb
                Log2.info("c", "Config fetch failed for url= " + this.target as String + " with error=" + error.message)
                (this.value as ConfigCallback).onFailure(error)
            }

            1 -> {
                ConfigService.configDb
                Log2.info("c", "IPv6 fetch failed for url = " + this.target as String + " with error = " + error.message)
                (this.value as UrlCallback).onFailure(error)
            }

            2 -> {
                Log2.debug(
                    "AcmeMetrics_CollectAttributesCommand",
                    "Failure occurred while collecting attributes, error: " + error.code + ", message: " + error.message
                )
                // A timeout is not reported as failure: the caller receives whatever attributes
                // the collector holds so far, which may be incomplete; any other error code is
                // forwarded as a failure.
                val timeout = error.code == "EXCEEDED_TIMEOUT"
                val callback = this.value as Callback
                if (timeout) {
                    callback.onSuccess((this.target as AttributeCollector).attributes)
                } else {
                    callback.onFailure(error)
                }
            }

            3 -> {
                Log2.warning(
                    "AcmeMetrics_CollectAttributesCommand",
                    "Failed to fetch attributes from provider " + null + ": " + "error: " + error.code + ", message: " + error.message
                )
                // A failing provider still calls finishCommand with the ResultCallback in target,
                // so this provider's command is closed out even though it added no attributes.
                val collector = this.value as AttributeCollector
                val attr = this.target as ResultCallback
                synchronized(collector.attributes) {
                    collector.finishCommand(attr)
                }
            }

            else -> {
                val command = this.target as Command
                // Statuses 3, 5 and 4 (the log calls them timed out, canceled and finished) mean
                // the outcome is already settled, so a late failure only releases the command and
                // is dropped.
                synchronized(command) {
                    val status = command.status
                    if (3 == status || 5 == status || 4 == status) {
                        Log2.debug(command.tag, "Failure ignored because command timed out, canceled or finished")
                        command.release()
                        return
                    }
                }
                // Each failure uses up one attempt: retriesLeft 3 becomes 2 and the command is
                // executed again, while retriesLeft 1 becomes 0 and ends in onFailure. Without a
                // retryPolicy any remaining count retries; with one, shouldRetry must also accept
                // the error.
                val count = command.retriesLeft - 1
                command.retriesLeft = count
                val policy = command.retryPolicy
                if (count > 0 && command.retryPolicy == null || count > 0 && policy != null && policy.shouldRetry(
                        error
                    )
                ) {
                    Log2.debug(command.tag, "Retrying command")
                    command.execute(this.value as Callback, false)
                } else {
                    // Setting status 4 under the lock before reporting means any result that
                    // arrives afterwards takes the ignored path.
                    synchronized(command) {
                        command.status = 4
                        command.release()
                    }
                    Log2.debug(command.tag, "Done with retries - calling onFailure")
                    (this.value as Callback).onFailure(error)
                }
            }
        }
    }

    /**
     * Called with the result of a successful command.
     *
     * @param obj Object result.
     */
    override fun onSuccess(obj: Any?) {
        when (role) {
            0 -> {
                val response = obj as String
                val callback = this.value as ConfigCallback
                try {
                    ConfigService.configDb
                    Log2.info("c", "Config fetch successful")
                    // Any exception while parsing the body is turned into a RequestException with
                    // code UNKNOWN and passed to onFailure instead of propagating.
                    val builder = JsonBuilder(26, false)
                    builder.config = SdkCore(0)
                    builder.parse(response)
                    callback.onSuccess(true)
                } catch (e: Exception) {
                    ConfigService.configDb
                    Log2.warning("c", "Failed parsing JSON response with a recoverable exception. Getting into recovery mode.")
                    callback.onFailure(
                        RequestException("UNKNOWN", e.message)
                    )
                }
            }

            1 -> {
                val fetchIPv6URL = obj as String
                ConfigService.configDb
                // The address is stored in the shared SdkCore field before the callback runs, so
                // code reading mIPv6Address from that callback already sees it.
                SdkCore.mIPv6Address = fetchIPv6URL
                (this.value as UrlCallback).onSuccess(fetchIPv6URL)
            }

            2 -> {
                val json = obj as JSONObject
                (this.value as Callback).onSuccess(json)
            }

            3 -> {
                val json = obj as JSONObject?
                val collector = this.value as AttributeCollector
                val attr = this.target as ResultCallback
                // Every key of the provider's object is copied into the shared map while holding
                // it, replacing an earlier provider's value for the same key; a null result adds
                // nothing but still finishes the command.
                synchronized(collector.attributes) {
                    try {
                        if (json != null) {
                            val keys = json.keys()
                            if (keys != null) {
                                while (keys.hasNext()) {
                                    val str = keys.next()
                                    collector.attributes.put(str, json[str])
                                }
                            }
                        }
                        collector.finishCommand(attr)
                    } catch (e: java.lang.Exception) {
                        throw java.lang.NullPointerException()
                    }
                }
            }

            else -> {
                var callback: Callback? = null
                val command = this.target as Command
                // On the first result the command is marked finished and released; the callback
                // then comes from command.callbackRef, not from value, is skipped if the reference
                // or its target is null, and runs while the command's lock is still held.
                synchronized(command) {
                    val status = command.status
                    if (3 == status || 5 == status || 4 == status) {
                        Log2.debug(command.tag, "Success ignored because command timed out, cancelled or finished")
                    } else {
                        command.status = 4
                        command.release()
                        Log2.debug(command.tag, "Command success!")
                        val ref = command.callbackRef
                        if (ref != null) {
                            callback = ref.get()
                        }
                        if (callback != null) {
                            callback.onSuccess(obj)
                        }
                    }
                }
            }
        }
    }
}
