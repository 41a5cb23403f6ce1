package ts

/**
 * Hands out track ids: firstTrackId first, then each later id trackIdIncrement further on.
 */
class TrackIdGenerator(private val firstTrackId: Int, private val trackIdIncrement: Int) {
    var trackId = Int.MIN_VALUE
        private set

    fun generateNewId() {
        trackId = if (trackId == Int.MIN_VALUE) firstTrackId else trackId + trackIdIncrement
    }

    fun ensureInitialized() {
        check(trackId != Int.MIN_VALUE) { "generateNewId() must be called before reading the id" }
    }
}
