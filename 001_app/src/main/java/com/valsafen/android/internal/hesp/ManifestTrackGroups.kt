/*
 * Turns a presentation into a Media3 TrackGroupArray and keeps a lookup from each built Format
 * back to its quality. For every video entry it adds a video group, with formats cut down to those
 * within maxBitrate. It then adds an optional CEA-608 caption group and a timecode group, both
 * recorded as embedded children of that video group. Audio groups follow after all video ones.
 * Everything is built once during construction, so the getters only read the finished array and
 * maps.
 */
package com.valsafen.android.internal.hesp

import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.source.TrackGroupArray

class ManifestTrackGroups(presentation: Presentation, maxBitrate: Double) {

    /**
     * These maps are declared above trackGroups on purpose: Kotlin runs property initializers in
     * order, and the trackGroups builder writes into them, so moving them below it would leave
     * them uninitialized when filled.
     */
    private val embeddedCaptions: MutableMap<TrackGroup, TrackGroup> = mutableMapOf()
    private val embeddedTimecodes: MutableMap<TrackGroup, TrackGroup> = mutableMapOf()

    /**
     * Holds every built format, including video formats later dropped by the bitrate filter;
     * lookups rely on Format's value equality.
     */
    private val formatToQualityMap: MutableMap<Format, Quality> = mutableMapOf()

    private val trackGroups: TrackGroupArray =
        buildList {
            // The counters give group ids such as VID-0 and VID-1. The caption and timecode groups
            // use videoIndex - 1 after the increment, so VID-0 pairs with CC-vid-0 and
            // timecode-vid-0.
            var videoIndex = 0
            var audioIndex = 0

            presentation.video.forEach { video ->
                val allFormats = video.qualities.map { videoQuality ->
                    Format.Builder().run {
                        setId(videoQuality.id)
                        setLabel(videoQuality.id)
                        setCodecs(videoQuality.codecs)
                        setSampleMimeType(MimeTypes.getMediaMimeType(videoQuality.codecs))
                        setPeakBitrate(videoQuality.bandwidth)
                        // The frame rate is the rational value/scale, for example 30000 / 1001,
                        // which gives about 29.97.
                        setFrameRate(videoQuality.frameRate.value.toFloat() / videoQuality.frameRate.scale)
                        setHeight(videoQuality.resolution.height)
                        setWidth(videoQuality.resolution.width)
                        videoQuality.averageBandwidth?.let { setAverageBitrate(it.toInt()) }
                        build()
                    }.also { format ->
                        formatToQualityMap[format] = videoQuality
                    }
                }
                // When no format fits within maxBitrate, the lowest-bitrate one is kept.
                val formats = allFormats.filter { format -> format.bitrate <= maxBitrate }
                    .ifEmpty { listOfNotNull(allFormats.minByOrNull { format -> format.bitrate }) }

                val videoTrackGroup = TrackGroup("VID-${videoIndex++}", *formats.toTypedArray())
                add(videoTrackGroup)

                if (video.captions != null) {
                    val ccTracks = video.captions.mapIndexed { index, caption ->
                        Format.Builder().run {
                            // Caption ids are the position within this video's caption list, so
                            // the same ids appear again in other videos' caption groups.
                            setId(index.toString())
                            setSampleMimeType("application/cea-608")
                            setLanguage(caption.language)
                            setLabel(caption.label)
                            build()
                        }
                    }
                    val embeddedCaptionsTrackGroup = TrackGroup("CC-vid-${videoIndex - 1}", *ccTracks.toTypedArray())
                    add(embeddedCaptionsTrackGroup)

                    embeddedCaptions[videoTrackGroup] = embeddedCaptionsTrackGroup
                }

                // A timecode group is added for every video entry, whether or not it has captions.
                val timecodeFormat = Format.Builder().run {
                    setId("timecode")
                    setLabel("timecode")
                    setSampleMimeType("application/timecode")
                    build()
                }

                val embeddedTimecodesTrackGroup = TrackGroup("timecode-vid-${videoIndex - 1}", timecodeFormat)
                add(embeddedTimecodesTrackGroup)

                embeddedTimecodes[videoTrackGroup] = embeddedTimecodesTrackGroup
            }

            presentation.audio.forEach { audio ->
                val audioTrackGroup = TrackGroup(
                    "AUD-${audioIndex++}",
                    *audio.qualities.map { audioQuality ->
                        Format.Builder().run {
                            setId(audioQuality.id)
                            setLabel(audio.label)
                            setSampleMimeType(MimeTypes.getMediaMimeType(audioQuality.codecs))
                            setLanguage(audio.language)
                            setCodecs(audioQuality.codecs)
                            setSampleRate(audioQuality.sampleRate)
                            setPeakBitrate(audioQuality.bandwidth)
                            audio.channels?.let { setChannelCount(it.toInt()) }
                            build()
                        }.also { format ->
                            formatToQualityMap[format] = audioQuality
                        }
                    }.toTypedArray()
                )
                add(audioTrackGroup)
            }
        }.let { TrackGroupArray(*it.toTypedArray()) }

    fun getTrackGroups(): TrackGroupArray = trackGroups
    fun getEmbeddedCaptions(trackGroup: TrackGroup): TrackGroup? = embeddedCaptions[trackGroup]
    fun getEmbeddedTimecodes(trackGroup: TrackGroup): TrackGroup? = embeddedTimecodes[trackGroup]
    /**
     * Reverse lookup by scanning map values, with caption groups checked before timecode groups;
     * it returns null when the group is not embedded.
     */
    fun getParentOfEmbeddedTrackGroup(trackGroup: TrackGroup): TrackGroup? = embeddedCaptions.filterValues { it == trackGroup }.keys.firstOrNull()
        ?: embeddedTimecodes.filterValues { it == trackGroup }.keys.firstOrNull()

    fun isEmbeddedTrackGroup(trackGroup: TrackGroup) = trackGroup in embeddedCaptions.values || trackGroup in embeddedTimecodes.values

    /**
     * Returns null for formats not built by this instance.
     */
    fun formatToQuality(format: Format): Quality? = formatToQualityMap[format]
}
