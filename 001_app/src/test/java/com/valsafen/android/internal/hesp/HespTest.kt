/*
 * Checks how ManifestTrackGroups turns a Presentation into media3 track groups, and how
 * ServerTimeEstimator chooses its time reference. Groups get ids by kind and index. Captions and
 * timecodes become embedded groups linked back to their video group, and qualities above the
 * bandwidth cap are left out.
 */
package com.valsafen.android.internal.hesp

import android.os.SystemClock
import androidx.media3.common.Format
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Duration.Companion.seconds

@RunWith(RobolectricTestRunner::class)
class HespTest {
    @Test
    fun buildsAndLinksGroups() {
        val v1 = VideoQuality("v1", "avc1.64001f", 1_000_000, FrameRate(30000, 1001), Resolution(1280, 720), 900_000)
        val v2 = v1.copy(id = "v2", bandwidth = 3_000_000)
        val a1 = AudioQuality("a1", "mp4a.40.2", 48000, 128_000)
        val p = Presentation(listOf(Video(listOf(v1, v2), listOf(Caption("en", "English")))),
            listOf(Audio(listOf(a1), "English", "en", 2)))
        // With a 2e6 cap, v2 at 3e6 is dropped and only v1 stays, so the video group holds one
        // format.
        val mtg = ManifestTrackGroups(p, 2e6)
        val g = mtg.getTrackGroups()
        // The caption group appears only for a video that lists captions, and a timecode group
        // appears for each video.
        assertEquals(listOf("VID-0", "CC-vid-0", "timecode-vid-0", "AUD-0"), (0 until g.length).map { g[it].id })
        val (vid, cc, tc, aud) = (0 until 4).map { g[it] }
        val f = vid.getFormat(0)
        val a = aud.getFormat(0)
        assertEquals(listOf(1, "video/avc", 1_000_000, "application/cea-608", "audio/mp4a-latm", 2),
            listOf(vid.length, f.sampleMimeType, f.bitrate, cc.getFormat(0).sampleMimeType, a.sampleMimeType, a.channelCount))
        // 30000/1001 is about 29.97 frames per second.
        assertEquals(29.97f, f.frameRate, 0.01f)
        assertEquals(listOf(cc, tc, vid, null), listOf(mtg.getEmbeddedCaptions(vid), mtg.getEmbeddedTimecodes(vid),
            mtg.getParentOfEmbeddedTrackGroup(cc), mtg.getParentOfEmbeddedTrackGroup(vid)))
        assertTrue(mtg.isEmbeddedTrackGroup(tc) && !mtg.isEmbeddedTrackGroup(vid))
        // A format built outside the manifest maps back to no quality.
        assertEquals(listOf(v1, a1, null), listOf(f, a, Format.Builder().build()).map(mtg::formatToQuality))

        val two = ManifestTrackGroups(p.copy(video = listOf(Video(listOf(v2, v1), null), Video(listOf(v1), null))), 5e5)
        val low = two.getTrackGroups()
        // A 5e5 cap fits neither quality, yet the lower-bandwidth v1 is kept even though it is
        // listed second.
        assertEquals(listOf("VID-0", "timecode-vid-0", "VID-1", "timecode-vid-1", "AUD-0", "v1"), (0 until low.length).map { low[it].id } + low[0].getFormat(0).id)
        assertEquals(low[2], two.getParentOfEmbeddedTrackGroup(low[3]))
    }

    @Test
    fun estimatesServerTime() {
        val e = ServerTimeEstimator()
        assertNull(e.estimatedServerCurrentTime())
        fun offset() = e.estimatedServerCurrentTime()!!.inWholeMilliseconds - SystemClock.elapsedRealtime()
        // The offset is server time minus local time: 100 s - 40 s = 60 s, added to elapsed
        // realtime.
        e.setLocalAbsoluteTimeAndServerMediaTimeManifestReference(40.seconds, 100.seconds)
        assertEquals(60_000, offset())
        // Each emsg reference set here takes over from the one before: first a 20 s offset, then
        // 10 s.
        e.setLocalAbsoluteTimeAndServerMediaTimeEmsgAudioReference(0.seconds, 20.seconds)
        assertEquals(20_000, offset())
        e.setLocalAbsoluteTimeAndServerMediaTimeEmsgVideoReference(0.seconds, 10.seconds)
        assertEquals(10_000, offset())
        // reset drops the emsg references and falls back to the manifest offset of 60 s.
        e.reset()
        assertEquals(60_000, offset())
    }
}
