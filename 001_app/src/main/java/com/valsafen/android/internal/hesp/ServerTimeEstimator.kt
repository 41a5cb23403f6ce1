/*
 * Keeps offsets between server media time and a local clock, and estimates server time as
 * SystemClock.elapsedRealtime plus the preferred offset. Each setter just overwrites its own
 * offset, so the latest reference from a source replaces the earlier one.
 */
package com.valsafen.android.internal.hesp

import android.os.SystemClock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/*
 * Helper class that estimates the current server media live point using server time metadata
 * from the HESP manifest or from emsg boxes in the video and audio tracks.
 */
class ServerTimeEstimator {

    private var manifestBasedServerLivePointOffset: Duration? = null
    private var emsgBasedServerLivePointVideoOffset: Duration? = null
    private var emsgBasedServerLivePointAudioOffset: Duration? = null

    fun setLocalAbsoluteTimeAndServerMediaTimeManifestReference(
        localAbsoluteTimestamp: Duration,
        serverMediaTime: Duration,
    ) {
        // For example, server media time 100 s at local time 40 s gives a 60 s offset. The local
        // time must be on the elapsedRealtime clock for the later sum to hold.
        manifestBasedServerLivePointOffset =
            serverMediaTime - localAbsoluteTimestamp
    }

    fun setLocalAbsoluteTimeAndServerMediaTimeEmsgVideoReference(
        localAbsoluteTimestamp: Duration,
        serverMediaTime: Duration,
    ) {
        emsgBasedServerLivePointVideoOffset =
            serverMediaTime - localAbsoluteTimestamp
    }

    fun setLocalAbsoluteTimeAndServerMediaTimeEmsgAudioReference(
        localAbsoluteTimestamp: Duration,
        serverMediaTime: Duration,
    ) {
        emsgBasedServerLivePointAudioOffset =
            serverMediaTime - localAbsoluteTimestamp
    }

    fun estimatedServerCurrentTime(): Duration? {
        // A video emsg offset wins over an audio emsg one, which wins over the manifest one; the
        // result is null when none has been set.
        val offset =
            arrayOf(emsgBasedServerLivePointVideoOffset, emsgBasedServerLivePointAudioOffset)
                .filterNotNull()
                .firstOrNull()
                ?: manifestBasedServerLivePointOffset
                ?: return null
        return SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS) + offset
    }

    /**
     * Only the emsg offsets are cleared; the manifest offset survives, so estimates fall back to
     * it.
     */
    fun reset() {
        emsgBasedServerLivePointVideoOffset = null
        emsgBasedServerLivePointAudioOffset = null
    }
}
