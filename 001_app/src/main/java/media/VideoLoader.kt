/*
 * Loads a video at a start position in milliseconds; AppHost calls it.
 */
package media

import model.VideoInfo

interface VideoLoader {
    fun loadVideo(videoInfo: VideoInfo, positionMs: Long)
}
