/*
 * Tests the ContentRepository constructors, each of which builds a different object. One is a
 * metadata reader that writes each payload as one sample. Others are a subtitle with timed cues, a
 * transport context builder with an encoder factory, and a catalog repository that loads sections
 * from an API. The metadata test runs under Robolectric because Format needs Android, while the
 * others run on plain JVM. The catalog test uses a fake API that logs each call, so it can check
 * which endpoint and arguments every section used.
 */
package app.data

import androidx.media3.common.Format
import catalog.CatalogApi
import cues.CueInfo
import domain.SectionResult
import dto.*
import extractor.ExtractorOutput
import extractor.TrackOutput
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import media.ParsableByteArray
import media.TimestampAdjuster
import model.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.AuthRepositoryImpl
import telemetry.*
import text.Cue
import transport.TransportInternal
import ts.TrackIdGenerator

// Format needs Android.
@RunWith(RobolectricTestRunner::class)
class MetadataReaderTest {
    @Test
    fun writesPayloadAsOneSample() {
        val calls = ArrayList<String>()
        val out = object : TrackOutput, ExtractorOutput {
            // The fake serves as both extractor output and track output and logs every call.
            override fun track(id: Int, type: Int): TrackOutput = also { calls.add("track $id $type") }
            override fun format(f: Format) { calls.add("${f.containerMimeType} ${f.sampleMimeType} ${f.subsampleOffsetUs}") }
            // Advancing the payload position here uses up the bytes, which is why a repeated
            // consume has nothing left to write.
            override fun sampleData(d: ParsableByteArray, n: Int) { d.position += n; calls.add("data $n") }
            override fun sampleMetadata(t: Long, f: Int, n: Int, o: Int, c: Any?) { calls.add("$t $f $n $o $c") }
        }
        val reader = ContentRepository("application/x-scte35")
        val payload = ParsableByteArray(byteArrayOf(1, 2, 3))
        // Consuming before init fails with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { reader.consume(payload) }
        val adjuster = TimestampAdjuster(-9223372036854775807L)
        // Init opens track 7 of type 5 and writes a format whose subsample offset is still
        // relative to the sample.
        reader.init(adjuster, out, TrackIdGenerator(7, 1))
        adjuster.lastUnadjustedTimestampUs = 1000
        // The adjuster has no offset yet, so this consume writes nothing.
        reader.consume(payload)
        adjuster.timestampOffsetUs = 100
        // Once the offset is 100, the format is written again with that offset. Then 3 bytes are
        // written at time 1000 + 100 = 1100 with flag 1.
        reader.consume(payload)
        // The format is not repeated, and the payload is already read, so the sample is 0 bytes at
        // the same time.
        reader.consume(payload)
        val format = "video/mp2t application/x-scte35"
        assertEquals(listOf("track 7 5", "$format ${Format.OFFSET_SAMPLE_RELATIVE}", "$format 100", "data 3", "1100 1 3 0 null", "data 0", "1100 1 0 0 null"), calls)
    }
}

class ContentRepositoryTest {
    @Test
    fun subtitleEventsAndCues() {
        val none = -3.4028235E38f
        val sub = ContentRepository(
            listOf(CueInfo(Cue("b", none, 0), 500), CueInfo(Cue("a", none, 0), 0), CueInfo(Cue("c", 0.5f, 0), 0)),
            longArrayOf(500, 1500, 0, 1000, 0, 1000),
            longArrayOf(0, 500, 1000, 1500)
        )
        // Event times are 0, 500, 1000 and 1500. The next index after 500 is 2, because only later
        // times count, and after the last time it is -1.
        assertEquals("4 500 2 -1", "${sub.getEventTimeCount()} ${sub.getEventTime(1)} ${sub.getNextEventTimeIndex(500)} ${sub.getNextEventTimeIndex(1500)}")
        // An index equal to the event count is rejected.
        assertThrows(IllegalArgumentException::class.java) { sub.getEventTime(4) }
        // At 700 all three cues are active. A cue with an explicit line (c) comes first, and the
        // others get stacked lines -1 and -2 by start order. At 1000 only b remains, since a and c
        // end there, and it moves to line -1.
        assertEquals(listOf(Cue("c", 0.5f, 0), Cue("a", -1f, 1), Cue("b", -2f, 1), Cue("b", -1f, 1)), sub.getCues(700) + sub.getCues(1000))
    }

    @Test
    fun transportContextBuilderAndFactory() {
        val builder = ContentRepository()
        // Building with missing fields lists every required field that is absent.
        assertEquals("Missing required properties: backendName priority", assertThrows(IllegalStateException::class.java) { builder.build() }.message)
        assertThrows(NullPointerException::class.java) { builder.setBackendName(null) }
        builder.setBackendName("cct")
        // Setting baseUrl fills the missing priority, so the next build succeeds.
        builder.baseUrl = Priority.DEFAULT
        val context = builder.build()
        val factory = ContentRepository(setOf(Encoding("json")), context, object : TransportInternal {})
        val t = object : Transformer {}
        // An encoder for a supported encoding keeps the factory's context. An unsupported one
        // fails with a message listing the supported encodings.
        assertSame(context, factory.createEncoder("e", Encoding("json"), t).context)
        val e = assertThrows(IllegalArgumentException::class.java) { factory.createEncoder("e", Encoding("proto"), t) }
        assertTrue(e.message!!.endsWith("encodings are: [Encoding(name=json)]."))
    }

    @Test
    fun catalogSections() = runBlocking<Unit> {
        val items = listOf(
            CatalogItem("g1", "G", "game", "/g1.png", null, Matchup(Team("34", TeamDetails("Home")), Team("12", TeamDetails("Away")))),
            CatalogItem("l1", null, "linear", "/l1.png", System.currentTimeMillis() - 1000, Matchup(Team("34", null), null)),
            CatalogItem("l2", null, "linear", null, null, null)
        )
        val calls = ArrayList<String>()
        var page: PageInfo? = PageInfo("next", true)
        fun reply(call: String) = CatalogResponse(items, page).also { calls.add(call) }
        val api = object : CatalogApi {
            override suspend fun getTopProspects(p: String, l: Int?, s: String?) = reply("top")
            override suspend fun getForYou(p: String, a: Boolean, l: Int?, s: String?, b: Boolean) = reply("forYou")
            override suspend fun getRecentlyWatched(u: String, i: String?, a: Boolean, p: String, l: Int?, s: String?) = reply("recent")
            override suspend fun getWatchNow(u: String, i: String?, p: String, l: Int?, s: String?) = reply("$u $i $p $l $s")
            override suspend fun getUpcoming(u: String, i: String?, p: String, l: Int?, s: String?) = reply(u)
        }
        val repo = ContentRepository(api, AuthRepositoryImpl(flowOf(SignedIn)))
        // Watch-now takes the user path, the id, a fixed platform value, the limit and the third
        // argument, as the call log at the end shows.
        val watch = repo.loadSection("cms.watch-now", "s1", "2024", 10)
        val preview = "https://api.streaming-service.example/api/v3/public/catalog/images/milb/team-preview?away=12&home=34&ratio=16x9"
        // A game with both teams gets a preview image built from the away and home ids, and the
        // teams' names and ids.
        assertEquals(GameItem(ContentItem("g1", "G", "game", preview, null, false), "Home", "Away", "34", "12"), watch.games!![0])
        // A linear item keeps its own image URL. The cursor and hasMore come from the page, and
        // watch-now is kind 2.
        assertEquals(listOf("/l1.png", "next", true, 2), listOf(watch.games!![1].topic.imageUrl, watch.nextCursor, watch.hasMore, watch.kind))
        // The recently watched section lists g1 and l2 but not l1.
        assertEquals(listOf("g1", "l2"), repo.loadSection("cms.recently-watched", "s1", null, null).items!!.map { it.id })
        assertEquals(listOf(1, 1), listOf("cms.top-prospects-rehabs", "cms.for-you").map { repo.loadSection(it, null, null, 5).kind })
        page = null
        // When the auth flow is not SignedIn, upcoming uses the public path. A null page gives no
        // cursor and hasMore false, and the game is marked upcoming.
        val upcoming = ContentRepository(api, AuthRepositoryImpl(flowOf(Unit))).loadSection("cms.upcoming", "s1", null, null)
        assertEquals(listOf(true, null, false), listOf(upcoming.games!![0].topic.upcoming, upcoming.nextCursor, upcoming.hasMore))
        // An unknown section returns an empty result of kind 3 without calling the API.
        assertEquals(SectionResult(null, null, null, false, 3), repo.loadSection("other", null, null, null))
        // The call log has one entry for each API call, in order; the unknown section added none.
        assertEquals(listOf("/api/v3/catalog/watch-now s1 amazon_firetv 10 2024", "recent", "top", "forYou", "/api/v3/public/catalog/upcoming"), calls)
    }
}
