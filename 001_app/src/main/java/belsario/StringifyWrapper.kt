/*
 * Wraps a value for logging: kind 14 treats it as a Message and prints its class and fields, while
 * toVideoInfo casts to Message whatever the kind, so other values make it throw.
 */
package belsario

import messages.Message
import model.VideoInfo

/**
 * Wraps [value] for logging; kind 14 wraps a Message.
 */
class StringifyWrapper(val value: Any?, val kind: Int) {

    fun toVideoInfo(): VideoInfo = (value as Message).let { VideoInfo(it.guid, it.title) }

    override fun toString(): String {
        if (kind != 14) return value.toString()
        val m = value as Message
        return "${m.javaClass.simpleName}(command=${m.command}, guid=${m.guid}, title=${m.title}, " +
            "positionMs=${m.positionMs}, value=${m.value})"
    }
}
