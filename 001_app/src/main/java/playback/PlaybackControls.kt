/*
 * Player controls; seekTo takes seconds, so millisecond positions must be divided by 1000.
 */
package playback

interface PlaybackControls {
    fun play()
    fun pause()
    fun seekTo(seconds: Double)
}
