package extractor

import androidx.media3.common.Format
import media.ParsableByteArray

interface TrackOutput {
    fun format(format: Format)

    /** Consumes length bytes of data from its position. */
    fun sampleData(data: ParsableByteArray, length: Int)

    fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: Any?)
}
