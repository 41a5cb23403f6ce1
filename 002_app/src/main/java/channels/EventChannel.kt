/*
 * An unlimited Channel, so offer never waits and fails only once the channel is closed.
 */
package channels

import kotlinx.coroutines.channels.Channel

class EventChannel {
    val channel = Channel<Any>(Channel.UNLIMITED)

    fun offer(value: Any): Boolean = channel.trySend(value).isSuccess
}
