/*
 * Feeds receiver messages to AppAdapterExtension and checks what reaches the app host, the player
 * and process-wide state. Recorder implements VideoLoader and PlaybackControls, recording each
 * call as text in order.
 */
package belsario

import actions.Action
import app.*
import common.FontCacheHolder
import media.VideoLoader
import messages.*
import model.VideoInfo
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import playback.PlaybackControls
import player.PlayerAdapter

class Recorder : PlaybackControls, VideoLoader {
    val calls = mutableListOf<String>()
    override fun loadVideo(videoInfo: VideoInfo, positionMs: Long) { calls += "load $videoInfo $positionMs" }
    override fun play() { calls += "play" }
    override fun pause() { calls += "pause" }
    override fun seekTo(seconds: Double) { calls += "seek $seconds" }
}

@RunWith(RobolectricTestRunner::class)
class AppAdapterExtensionTest {
    /**
     * A start for guid at pos milliseconds, always titled M.
     */
    private fun start(guid: String, pos: Long) = StartVideoMessage().apply { this.guid = guid; title = "M"; positionMs = pos }

    @Test
    fun startVideo() {
        val ext = AppAdapterExtension(null, null, 0)
        val ad = AppAdapter(AppHost())
        ext.setAppAdapter(ad)
        ext.handleMessage(start("g0", 1000))
        // Both starts come before the host has a loader; the later one replaces the earlier in
        // pendingStart.
        ext.handleMessage(start("g1", 5000))
        assertEquals(PendingStart(VideoInfo("g1", "M"), 5000), ad.pendingStart)
        ext.handleMessage(start("g2", 8000))
        assertEquals("g2", ReceiverState.getInstance().currentGuid)

        val rec = Recorder()
        // Setting the loader loads the parked g2 start at 8000 and clears it; setting it again
        // loads nothing.
        ad.host.loader = AppLoader(rec)
        assertNull(ad.pendingStart)
        ad.host.loader = AppLoader(rec)
        // With a loader present, a start loads at once.
        ext.handleMessage(start("g3", 7000))
        assertEquals(listOf("load ${VideoInfo("g2", "M")} 8000", "load ${VideoInfo("g3", "M")} 7000"), rec.calls)

        // Without an app adapter a start still updates the shared current guid.
        AppAdapterExtension(null, null, 0).handleMessage(start("g4", 0))
        assertEquals("g4", ReceiverState.getInstance().currentGuid)
    }

    @Test
    fun playbackCommands() {
        val ctl = Recorder()
        val ext = AppAdapterExtension(null, null, 1)
        ext.setPlayerAdapter(null, PlayerAdapter(ctl, null))
        listOf(PlayMessage(), PauseMessage(), SeekMessage().apply { positionMs = 45500 },
            SkipNextMessage(), SkipPrevMessage()).forEach(ext::handleMessage)
        // The seek's 45500 ms arrives as 45500 / 1000 = 45.5 seconds; the skips only reach the
        // log.
        assertEquals(listOf("play", "pause", "seek 45.5"), ctl.calls)
        val logs = ShadowLog.getLogsForTag("VZBSDK_BaseSyncReceiverClient").map { it.msg.take(9) }
        assertTrue(logs.containsAll(listOf("SKIP NEXT", "SKIP PREV")))

        // Reset with false still detaches the player, so this PLAY reaches no controls.
        ext.resetPlayerAdapter(false)
        ext.handleMessage(PlayMessage())
        assertEquals(3, ctl.calls.size)
    }

    @Test
    fun stopAndActiveTracks() {
        SessionProvider.session.value = AppSession()
        var closed = 0
        val ext = AppAdapterExtension(null, null, 1)
        // With no player adapter, STOP leaves the session running.
        ext.handleMessage(StopMessage())
        assertFalse(SessionProvider.session.value.isEnded)

        ext.setPlayerAdapter(null, PlayerAdapter(null, Action { closed++ }))
        // With a close handler set, STOP ends the shared session and runs the handler once.
        ext.handleMessage(StopMessage().apply { value = "stop_by_user" })
        assertTrue(SessionProvider.session.value.isEnded)
        assertEquals(1, closed)

        listOf(listOf("en", "fr") to 1, emptyList<String>() to 1, listOf("de") to 0).forEach { (t, m) ->
            ext.handleMessage(SetActiveTracksMessage().apply { mode = m; tracks = t })
        }
        // Mode 1 logs the first track id, or null for an empty list; mode 0 logs nothing.
        assertEquals(listOf("onSelectActiveTrackInfo: TrackInfo(id=en)", "onSelectActiveTrackInfo: null"),
            ShadowLog.getLogsForTag("BallyPlayerAdapter").map { it.msg })
    }

    @Test
    fun dispatch() {
        val h = FontCacheHolder()
        val got = mutableListOf<Any?>()
        // Each kind answers dispatch with the request object itself.
        for (k in 0..2) AppAdapterExtension(null, null, k).dispatch(h) { got += it }
        assertEquals(listOf(h, h, h), got)
    }
}
