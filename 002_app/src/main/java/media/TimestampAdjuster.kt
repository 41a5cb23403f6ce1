package media

import androidx.media3.common.C

/**
 * Holds the times a timestamp is adjusted with. C.TIME_UNSET marks an unset time; the offset
 * and the last unadjusted time are set by the reader that owns the adjuster.
 */
class TimestampAdjuster(private val firstSampleUs: Long) {
    var timestampOffsetUs: Long = C.TIME_UNSET

    var lastUnadjustedTimestampUs: Long = C.TIME_UNSET

    fun getFirstSampleTimestampUs(): Long {
        return firstSampleUs
    }
}
