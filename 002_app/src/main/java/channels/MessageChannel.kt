/*
 * Carries string messages over an unbounded channel, so offer fails only once the channel is
 * closed.
 */
package channels

import kotlinx.coroutines.channels.Channel

class MessageChannel {
    val channel = Channel<String>(Channel.UNLIMITED)

    fun offer(message: String): Boolean = channel.trySend(message).isSuccess
}
