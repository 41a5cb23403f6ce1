/*
 * The contract for a section reader: init receives the timestamp adjuster, the extractor output
 * and the id generator, and consume receives the data.
 */
package ts

import extractor.ExtractorOutput
import media.ParsableByteArray
import media.TimestampAdjuster

interface SectionPayloadReader {
    fun init(timestampAdjuster: TimestampAdjuster, extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator)

    fun consume(data: ParsableByteArray)
}
