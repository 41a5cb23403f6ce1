/*
 * Drives ProxyMediaSessionCallback as a media session would and checks two paths. Button callbacks
 * become Message objects sent through AppProxy, and only while a video is current. Fast-forward
 * and rewind instead seek the session's own transport controls, kept within the track.
 */
package belsario

import android.media.session.MediaSession
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.*
import messages.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTransportControls
import player.PlayerAdapter

@RunWith(RobolectricTestRunner::class)
class ProxyMediaSessionCallbackTest {
    @Test
    fun buttonsBecomeMessages() {
        val ctl = Recorder()
        val ext = AppAdapterExtension(null, null, 1)
        ext.setPlayerAdapter(null, PlayerAdapter(ctl, null))
        val rec = mutableListOf<Message>()
        // Each message the proxy emits is recorded and then passed to the extension, so the
        // Recorder behind its PlayerAdapter sees the player calls.
        val owner = AppProxy(null) { rec += it!!; ext.handleMessage(it) }
        val cb = ProxyMediaSessionCallback(owner, MediaSessionCompat(null))
        cb.onPlay()
        // Before any video is started, a button yields no message.
        assertTrue(rec.isEmpty())

        owner.handleMessage(StartVideoMessage().apply { guid = "g1"; title = "M" })
        rec.clear()
        cb.onPlay(); cb.onPause(); cb.onSkipToNext(); cb.onSkipToPrevious(); cb.onSeekTo(45000); cb.onStop()
        // onStop cleared the current video, so this play is dropped and the list keeps six
        // entries.
        cb.onPlay()
        assertEquals(listOf("play", "pause", "skip_next", "skip_prev", "seek", "stop"), rec.map { it.command })
        assertTrue(rec.all { it.guid == "g1" })
        assertEquals(listOf(45000L, "45000", "stop_by_user"), listOf(rec[4].positionMs, rec[4].value, rec[5].value))
        assertNull(owner.videoState.currentVideo())
        // Only play, pause and seek reach the player, and the seek arrives in seconds: 45000 ms
        // becomes 45.0.
        assertEquals(listOf("play", "pause", "seek 45.0"), ctl.calls)
    }

    @Test
    fun fastForwardAndRewind() {
        val fw = MediaSession(RuntimeEnvironment.getApplication(), "t").controller.transportControls
        fun check(pos: Long, expected: Long, forward: Boolean, meta: Bundle = Bundle().apply { putLong("android.media.metadata.DURATION", 55000) }) {
            // Playback state 3 is STATE_PLAYING at speed 1; the assertion below expects that state
            // to survive the seek.
            val s = MediaSessionCompat(MediaControllerCompat(MediaControllerCompat.TransportControlsApi21(fw), PlaybackStateCompat(3, pos, 0, 1f, 0, 0, null, 0, ArrayList(), -1, null),
                MediaMetadataCompat(meta)))
            val cb = ProxyMediaSessionCallback(AppProxy(null, null), s)
            if (forward) cb.onFastForward() else cb.onRewind()
            assertEquals(listOf<Any>(expected, 3), listOf(s.controller.playbackState.position, s.controller.playbackState.state))
            assertEquals(expected, Shadow.extract<ShadowTransportControls>(fw).seekToPositionMs)
        }
        // Ten seconds ahead would pass the 55 s duration, so the expected stop is 2 s before the
        // end: 53000.
        check(50000, 53000, true)
        check(50000, 60000, true, Bundle()) // no duration: nothing to stay before
        check(30000, 20000, false)
        // 4000 minus 10000 is negative, and the expected floor is 1000 ms rather than zero.
        check(4000, 1000, false)
    }
}
