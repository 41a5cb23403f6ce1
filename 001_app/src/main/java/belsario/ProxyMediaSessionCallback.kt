/*
 * Turns media-session transport callbacks into Belsario message objects and hands them to
 * AppProxy.handleMessage. Play, pause, stop, skip and seek each build a message with a command
 * string and bind it to the current video. Fast-forward and rewind send no message themselves.
 * They compute a target position from the session's own playback state, publish a new state with
 * that position, and then seek through the session's own controller. The session delivers that
 * seek back to onSeekTo here, so the jump reaches the owner as a SeekMessage.
 */
package belsario

import android.os.SystemClock
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import logging.Log2
import messages.PauseMessage
import messages.PlayMessage
import messages.SeekMessage
import messages.SkipNextMessage
import messages.SkipPrevMessage
import messages.StopMessage
import model.VideoInfo
import sync.MessageBinder

/**
 * Forwards media session playback commands to the Belsario message handler.
 */
class ProxyMediaSessionCallback(val owner: AppProxy,
                                val mSession: MediaSessionCompat
) : MediaSessionCompat.Callback() {

    /**
     * Each command is dropped while there is no current video, so session buttons do nothing
     * before playback starts.
     */
    override fun onPlay() {
        Log2.debug(TAG, "BelsarioMediaSessionCallback onPlay")
        if (owner.videoState.currentVideo() != null) {
            val videoInfo = owner.videoState.currentVideo()
            val playMessage = PlayMessage()
            playMessage.command = "play"
            // Binding attaches the current video, so the handler knows which video the command
            // targets.
            MessageBinder.bindVideo(playMessage, videoInfo)
            owner.handleMessage(playMessage)
        }
    }

    override fun onPause() {
        Log2.debug(TAG, "BelsarioMediaSessionCallback onPause")
        if (owner.videoState.currentVideo() != null) {
            val videoInfo: VideoInfo = owner.videoState.currentVideo()
            val pauseMessage = PauseMessage()
            pauseMessage.command = "pause"
            MessageBinder.bindVideo(pauseMessage, videoInfo)
            owner.handleMessage(pauseMessage)
        }
    }

    override fun onStop() {
        // The base class is called before the video check, so it runs even when there is no
        // current video.
        super.onStop()
        if (owner.videoState.currentVideo() != null) {
            val videoInfoObj = owner.videoState.currentVideo()
            val stopMessage = StopMessage()
            stopMessage.command = "stop"
            // This reason is one of the two that AppAdapterExtension's STOP handling matches when
            // setting its flag.
            stopMessage.value = "stop_by_user"
            MessageBinder.bindVideo(stopMessage, videoInfoObj)
            owner.handleMessage(stopMessage)
        }
    }

    override fun onSkipToNext() {
        if (owner.videoState.currentVideo() != null) {
            val videoInfo: VideoInfo = owner.videoState.currentVideo()
            val skipNextMessage = SkipNextMessage()
            skipNextMessage.command = "skip_next"
            MessageBinder.bindVideo(skipNextMessage, videoInfo)
            owner.handleMessage(skipNextMessage)
        }
    }

    override fun onSkipToPrevious() {
        if (owner.videoState.currentVideo() != null) {
            val videoInfo: VideoInfo = owner.videoState.currentVideo()
            val skipPrevMessage = SkipPrevMessage()
            skipPrevMessage.command = "skip_prev"
            MessageBinder.bindVideo(skipPrevMessage, videoInfo)
            owner.handleMessage(skipPrevMessage)
        }
    }

    override fun onSeekTo(position: Long) {
        // Long division makes the logged value whole seconds, for example 12345 logs as 12.
        Log2.debug(TAG, "BelsarioMediaSessionCallback onSeekTo " + position / 1000)
        if (owner.videoState.currentVideo() != null) {
            val videoInfo: VideoInfo = owner.videoState.currentVideo()
            val seekMessage = SeekMessage()
            seekMessage.command = "seek"
            // The position is carried twice, as positionMs and as its decimal string in value, for
            // example 12345 and "12345".
            seekMessage.positionMs = position
            seekMessage.value = position.toString()
            MessageBinder.bindVideo(seekMessage, videoInfo)
            owner.handleMessage(seekMessage)
        }
    }

    override fun onFastForward() {
        val PLAYER_SKIP_BACK_POSITION_END_THRESHOLD_DEFAULT_MS = 2000L
        val PLAYER_SKIP_FORWARD_AMOUNT_DEFAULT_MS = 10000L

        val controls = mSession.controller.transportControls
        val mediaController = mSession.controller
        val state = mediaController.playbackState
        var positionInMs = state.position
        // A missing duration key reads as 0, which takes the unlimited branch below.
        val durationInMs = mediaController.metadata.bundle.getLong("android.media.metadata.DURATION", 0L)
        // Moves forward 10 s but no closer than 2 s to the end. For example, position 50000 with
        // duration 55000 gives min(60000, 53000) = 53000. Without a duration there is no end to
        // keep clear of, so the full 10 s are taken.
        positionInMs = if (durationInMs <= 0) positionInMs + PLAYER_SKIP_FORWARD_AMOUNT_DEFAULT_MS else
            Math.min(
                positionInMs + PLAYER_SKIP_FORWARD_AMOUNT_DEFAULT_MS,  // move forward by default amount
                durationInMs - PLAYER_SKIP_BACK_POSITION_END_THRESHOLD_DEFAULT_MS // but not beyond end
            )

        Log2.debug(
            TAG, "BelsarioMediaSessionCallback " + "onFastForward adjusted seek position " + positionInMs / 1000 + " duration " + durationInMs
        )

        // update the position on the local session state
        val customActions = ArrayList<PlaybackStateCompat.CustomAction>()
        // The new state keeps the current state code but sets speed to 1.0, buffered position to 0
        // and no custom actions; the update time is now, so controllers extrapolate from the new
        // position.
        val newState = PlaybackStateCompat(
            mediaController.playbackState.state,
            positionInMs,
            0,
            1.0f,
            335L,  // advertises the actions that can be handled
            0,
            null,
            SystemClock.elapsedRealtime(),
            customActions,
            -1L,
            null
        )
        // Publishing first lets the session report the target position right away, before the seek
        // comes back through onSeekTo.
        mSession.setPlaybackState(newState)

        (controls as MediaControllerCompat.TransportControlsApi21).mControlsFwk.seekTo(positionInMs)
    }

    override fun onRewind() {
        // The floor is 1 s, not 0, so a rewind never lands exactly on the start.
        val PLAYER_SKIP_BACK_POSITION_START_THRESHOLD_DEFAULT_MS = 1000L
        val PLAYER_SKIP_BACK_AMOUNT_DEFAULT_MS = 10000L

        val controls = mSession.controller.transportControls
        val mediaController = mSession.controller
        val state = mediaController.playbackState
        // Example: 30000 moves back to 20000, while 4000 gives -6000 and is raised to 1000.
        var positionInMs = state.position
        positionInMs =
            (positionInMs - PLAYER_SKIP_BACK_AMOUNT_DEFAULT_MS).coerceAtLeast(
                PLAYER_SKIP_BACK_POSITION_START_THRESHOLD_DEFAULT_MS
            ) // move back by default amount, but not below start

        Log2.debug(
            TAG, "BelsarioMediaSessionCallback onRewind adjusted seek position " + positionInMs / 1000
        )

        // update the position on the local session state
        val customActions = ArrayList<PlaybackStateCompat.CustomAction>()
        // Built the same way as in onFastForward, differing only in the position.
        val newState = PlaybackStateCompat(
            mediaController.playbackState.state,
            positionInMs,
            0,
            1.0f,
            335L,  // advertises the actions that can be handled
            0,
            null,
            SystemClock.elapsedRealtime(),
            customActions,
            -1L,
            null
        )
        // The same order as fast-forward applies here: publish the state first, then seek through
        // the controller.
        mSession.setPlaybackState(newState)

        (controls as MediaControllerCompat.TransportControlsApi21).mControlsFwk.seekTo(positionInMs)
    }

    companion object {
        /**
         * Only play, pause, seek, fast-forward and rewind log under this tag; stop and the skip
         * commands do not log here.
         */
        private const val TAG = "VZBSDK_ProxyMediaSessionExtension"
    }
}
