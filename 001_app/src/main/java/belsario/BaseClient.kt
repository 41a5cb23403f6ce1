package belsario

import android.content.Context
import app.AppAdapter
import common.FontCacheHolder
import messages.Message
import messages.StartVideoMessage
import messages.StopMessage
import model.VideoInfo
import player.PlayerAdapter

/**
 * Base of the receiver message clients. It keeps the current video (set by START_VIDEO, cleared by
 * STOP) and hands every message on to [handler].
 */
open class BaseClient(context: Context?, private val handler: MessageHandler?) {

    val videoState = VideoState()

    open fun setAppAdapter(adapter: AppAdapter?) {}

    open fun setPlayerAdapter(videoInfo: VideoInfo?, adapter: PlayerAdapter?) {
        videoState.setVideo(videoInfo)
    }

    /**
     * There is no transport: the request is delivered to the callback as the response.
     */
    open fun dispatch(type: FontCacheHolder?, callback: ResponseCallback?) {
        callback?.onResponse(type)
    }

    open fun resetPlayerAdapter(shouldClearVideo: Boolean) {
        if (shouldClearVideo) videoState.setVideo(null)
    }

    open fun handleMessage(message: Message?) {
        when (message) {
            is StartVideoMessage -> videoState.setVideo(StringifyWrapper(message, 14).toVideoInfo())
            is StopMessage -> videoState.setVideo(null)
        }
        handler?.handleMessage(message)
    }
}
