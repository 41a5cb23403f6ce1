package sync

import messages.Message
import model.VideoInfo

object MessageBinder {
    /**
     * Names the video a message is for.
     */
    fun bindVideo(message: Message, videoInfo: VideoInfo?) {
        message.guid = videoInfo?.guid
        message.title = videoInfo?.title
    }
}
