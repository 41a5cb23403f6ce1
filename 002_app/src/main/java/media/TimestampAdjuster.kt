package media

/**
 * Holds the times a timestamp is adjusted with. -9223372036854775807L marks an unset time; the
 * offset and the last unadjusted time are set by the reader that owns the adjuster.
 */
class TimestampAdjuster(private val firstSampleUs: Long) {
    var timestampOffsetUs: Long = -9223372036854775807L

    var lastUnadjustedTimestampUs: Long = -9223372036854775807L

    fun getFirstSampleTimestampUs(): Long {
        return firstSampleUs
    }
}
