/*
 * One class plays several roles through three untyped fields, and what each field holds depends on
 * the constructor and calls used. It can act as a catalog repository, as an MPEG-TS section reader
 * that writes metadata samples, as a subtitle that answers cue queries from time arrays, or as a
 * builder and factory for transport objects. Each method casts the fields to the types its role
 * expects, so it only works on an instance set up for that role. In the reader role, the mime-type
 * constructor stores a Format, init stores the adjuster and track output, and only then can
 * consume write samples.
 */
package app.data

import androidx.media3.common.C
import androidx.media3.common.Format

import catalog.CatalogApi

import cues.CueInfo

import domain.SectionResult

import dto.CatalogItem
import dto.CatalogResponse

import extractor.ExtractorOutput
import extractor.TrackOutput

import java.util.Collections

import kotlinx.coroutines.flow.first

import mapper.ContentMapper
import mapper.SectionMapper

import media.Assertions
import media.ParsableByteArray
import media.TimestampAdjuster
import media.Util

import model.GameItem
import model.SignedIn

import repository.AuthRepositoryImpl

import runtime.TransportImpl

import sorting.IndexedComparator

import subtitle.Subtitle

import telemetry.Encoding
import telemetry.Priority
import telemetry.Transformer
import telemetry.TransportFactory

import text.Cue

import transport.TransportContext
import transport.TransportInternal

import ts.SectionPayloadReader
import ts.TrackIdGenerator

class ContentRepository : Subtitle, TransportFactory, SectionPayloadReader {
    /**
     * Holds the CatalogApi, the section reader's Format, the subtitle's CueInfo list, the backend
     * name String for build, or the Set of supported encodings for createEncoder.
     */
    @JvmField
    var api: Any? = null

    /**
     * Holds the auth repository, the TimestampAdjuster after init, the subtitle's start/end time
     * pairs as a LongArray, the ByteArray passed to TransportContext, or the TransportContext used
     * by createEncoder.
     */
    @JvmField
    var authRepository: Any? = null

    /**
     * Holds the base URL String, the TrackOutput after init, the subtitle's event times as a
     * LongArray, the Priority checked by build, or the TransportInternal used by createEncoder.
     */
    @JvmField
    var baseUrl: Any? = null

    /**
     * Stores the values without type checks; they suit a role only if their types match the casts
     * made by that role's methods.
     */
    constructor(api: Any?, authRepository: Any?, baseUrl: Any?) {
        this.api = api
        this.authRepository = authRepository
        this.baseUrl = baseUrl
    }

    constructor(api: CatalogApi, authRepository: domain.AuthRepository) {
        this.api = api
        this.authRepository = authRepository
        // trimEnd drops the trailing slash so that mapItem can append paths that begin with a
        // slash.
        baseUrl = "https://api.streaming-service.example/".trimEnd('/')
    }

    /**
     * The built Format is kept in api until init hands it to the track output.
     */
    constructor(mimeType: String) {
        val builder = Format.Builder()
        builder.setContainerMimeType("video/mp2t")
        builder.setSampleMimeType(mimeType)
        api = builder.build()
    }

    /**
     * Leaves all three fields null.
     */
    constructor()

    override fun init(timestampAdjuster: TimestampAdjuster, extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {
        authRepository = timestampAdjuster
        // A new id is generated before trackId is read, so the metadata track is opened under that
        // id.
        idGenerator.generateNewId()
        idGenerator.ensureInitialized()
        val output = extractorOutput.track(idGenerator.trackId, C.TRACK_TYPE_METADATA)
        baseUrl = output
        // Sends the Format built by the mime-type constructor; any other value in api makes this
        // cast throw.
        output.format(api as Format)
    }

    /**
     * An index equal to the array size means the search ran past the last event, and that case is
     * reported as -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val times = baseUrl as LongArray
        val index = Util.binarySearchCeil(times, timeUs, false)
        if (index < times.size) {
            return index
        }
        return -1
    }

    /**
     * Nothing is written until both the sample time and the offset are set. The format is sent
     * again only when the offset differs from the format's subsampleOffsetUs.
     */
    override fun consume(data: ParsableByteArray) {
        Assertions.checkStateNotNull(authRepository as TimestampAdjuster?)
        val adjuster = authRepository as TimestampAdjuster
        // Sample time is the last unadjusted timestamp plus the offset once one has been seen,
        // otherwise the first sample timestamp; each read holds the adjuster's lock.
        val sampleTimeUs = synchronized(adjuster) {
            val lastUnadjusted = adjuster.lastUnadjustedTimestampUs
            if (lastUnadjusted != C.TIME_UNSET) {
                lastUnadjusted + adjuster.timestampOffsetUs
            } else {
                adjuster.getFirstSampleTimestampUs()
            }
        }
        val offsetAdjuster = authRepository as TimestampAdjuster
        val offsetUs = synchronized(offsetAdjuster) {
            offsetAdjuster.timestampOffsetUs
        }
        // If either value is still C.TIME_UNSET, the payload is skipped and its bytes are left
        // unread.
        if (sampleTimeUs != C.TIME_UNSET && offsetUs != C.TIME_UNSET) {
            val format = api as Format
            // For example, an offset of 5000 against a format offset of 0 rebuilds the format
            // once; later calls with 5000 then match and send nothing new.
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.setSubsampleOffsetUs(offsetUs)
                val updated = builder.build()
                // api keeps the updated Format so the next comparison uses the new offset.
                api = updated
                (baseUrl as TrackOutput).format(updated)
            }
            // The whole remaining payload becomes one key-frame sample.
            val size = data.bytesLeft()
            (baseUrl as TrackOutput).sampleData(data, size)
            (baseUrl as TrackOutput).sampleMetadata(sampleTimeUs, C.BUFFER_FLAG_KEY_FRAME, size, 0, null)
        }
    }

    fun build(): TransportContext {
        // Every missing property goes into one message; with both null it reads "Missing required
        // properties: backendName priority". authRepository is not checked.
        var missing = if (api as String? == null) {
            " backendName"
        } else {
            ""
        }
        if (baseUrl as Priority? == null) {
            missing = missing + " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return TransportContext(api as String?, authRepository as ByteArray?, baseUrl as Priority?)
    }

    override fun getEventTime(index: Int): Long {
        // Together the two checks require index to be in 0 until the number of event times.
        Assertions.checkArgument(index >= 0)
        val times = baseUrl as LongArray
        Assertions.checkArgument(index < times.size)
        return times[index]
    }

    /**
     * Cue i is active when authRepository[2i] <= timeUs < authRepository[2i+1]; for example, the
     * pair (1000, 3000) is active at 1000 and 2999 but not at 3000. Cues that have a line are
     * returned in list order.
     */
    override fun getCues(timeUs: Long): List<Cue> {
        val cues = ArrayList<Cue>()
        val unsetLineCues = ArrayList<CueInfo>()
        var index = 0
        while (true) {
            val cueInfos = api as List<*>
            if (index >= cueInfos.size) {
                break
            }
            var timeIndex = index * 2
            val times = authRepository as LongArray
            if (times[timeIndex] <= timeUs) {
                timeIndex++
                if (timeUs < times[timeIndex]) {
                    val cueInfo = cueInfos[index] as CueInfo
                    val cue = cueInfo.cue
                    // A line equal to the negative of Float.MAX_VALUE marks a cue with no line of
                    // its own.
                    if (cue.line == -3.4028235E38f) {
                        unsetLineCues.add(cueInfo)
                    } else {
                        cues.add(cue)
                    }
                }
            }
            index++
        }
        // The sort order decides which of these cues gets the lowest line.
        Collections.sort(unsetLineCues, IndexedComparator(24))
        // cues without a line are stacked upwards from the bottom in order
        for (i in unsetLineCues.indices) {
            val builder = unsetLineCues[i].cue.buildUpon()
            // For example, three sorted cues get lines -1, -2 and -3.
            builder.line = (-1 - i).toFloat()
            builder.lineType = 1
            cues.add(builder.build())
        }
        return cues
    }

    override fun getEventTimeCount(): Int {
        return (baseUrl as LongArray).size
    }

    /**
     * first() suspends until the auth state flow gives one value and reads only that value.
     */
    suspend fun isSignedIn(): Boolean {
        val authState = (authRepository as AuthRepositoryImpl).authState
        return authState.first() is SignedIn
    }

    /**
     * Each known section type maps to one CatalogApi call. The last SectionResult argument is 1
     * for content-item sections, 2 for game sections and 3 for any other type, which comes back
     * with no items.
     */
    suspend fun loadSection(type: String?, id: String?, season: String?, limit: Int?): SectionResult {
        val platform = "amazon_firetv"
        // Signed-in state is read before branching, but only watch-now and upcoming use it to
        // choose between signed-in and public paths.
        val signedIn = isSignedIn()
        if (type == "cms.top-prospects-rehabs") {
            val response = (api as CatalogApi).getTopProspects(platform, limit, season)
            val items = SectionMapper.mapSections(response, baseUrl as String)
            // hasMore falls back to false when the response carries no page info.
            return SectionResult(null, items, response.pageInfo()?.nextCursor(), response.pageInfo()?.hasMore() ?: false, 1)
        }
        if (type == "cms.for-you") {
            val response = (api as CatalogApi).getForYou(platform, true, limit, season, true)
            val items = response.items().map { ContentMapper.toContentItem(it, false) }
            return SectionResult(null, items, response.pageInfo()?.nextCursor(), response.pageInfo()?.hasMore() ?: false, 1)
        }
        if (type == "cms.recently-watched") {
            val response = (api as CatalogApi)
                .getRecentlyWatched("/api/v3/catalog/recently-watched", id, true, platform, limit, season)
            // The clock is read once, so every item is compared against the same instant.
            val now = System.currentTimeMillis()
            val items = response.items().map { ContentMapper.toContentItem(it, false) }
            // linear items that have already ended are left out
            val visible = items.filter {
                if (it.type == "linear") {
                    val endTime = it.endTime
                    if (endTime != null && endTime <= now) {
                        return@filter false
                    }
                }
                true
            }
            return SectionResult(null, visible, response.pageInfo()?.nextCursor(), response.pageInfo()?.hasMore() ?: false, 1)
        }
        val response: CatalogResponse
        if (type == "cms.watch-now") {
            val path = if (signedIn) "/api/v3/catalog/watch-now" else "/api/v3/public/catalog/watch-now"
            response = (api as CatalogApi).getWatchNow(path, id, platform, limit, season)
        } else if (type == "cms.upcoming") {
            val path = if (signedIn) "/api/v3/catalog/upcoming" else "/api/v3/public/catalog/upcoming"
            response = (api as CatalogApi).getUpcoming(path, id, platform, limit, season)
        } else {
            return SectionResult(null, null, null, false, 3)
        }
        // Only items from the upcoming section are mapped with the upcoming flag set.
        val upcoming = type == "cms.upcoming"
        val games = response.items().map { mapItem(it, upcoming) }
        return SectionResult(games, null, response.pageInfo()?.nextCursor(), response.pageInfo()?.hasMore() ?: false, 2)
    }

    /**
     * Null is rejected here, so after this call build's backendName check passes.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        api = backendName
    }

    fun mapItem(item: CatalogItem, upcoming: Boolean): GameItem {
        val base = ContentMapper.toContentItem(item, upcoming)
        val homeTeamId = item.matchup()?.homeTeam()?.id()
        val awayTeamId = item.matchup()?.awayTeam()?.id()
        // The preview URL is built only when both team ids exist, and it then replaces the mapped
        // item's image; otherwise that image is kept.
        val previewUrl = if (homeTeamId != null && awayTeamId != null) {
            "${baseUrl as String?}/api/v3/public/catalog/images/milb/team-preview?away=$awayTeamId&home=$homeTeamId&ratio=16x9"
        } else {
            null
        }
        val topic = previewUrl?.let { base.copy(imageUrl = it) } ?: base
        val homeTeamName = item.matchup()?.homeTeam()?.details()?.name()
        val awayTeamName = item.matchup()?.awayTeam()?.details()?.name()
        return GameItem(topic, homeTeamName, awayTeamName, homeTeamId, awayTeamId)
    }

    fun createEncoder(encoderType: String, encoding: Encoding, transformer: Transformer): TransportImpl {
        // api must hold the Set of supported encodings; an encoding outside it throws
        // IllegalArgumentException with the set in the message.
        val supported = api as Set<*>
        if (!supported.contains(encoding)) {
            throw IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, supported))
        }
        // authRepository and baseUrl must already hold the TransportContext and TransportInternal
        // that each new TransportImpl receives.
        return TransportImpl(authRepository as TransportContext, encoderType, encoding, transformer, baseUrl as TransportInternal)
    }

}
