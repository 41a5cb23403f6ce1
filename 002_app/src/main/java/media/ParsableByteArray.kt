package media

/**
 * A byte array read from position onwards; a reader advances position past what it consumed.
 */
class ParsableByteArray(val data: ByteArray) {
    var position = 0

    fun bytesLeft(): Int {
        return data.size - position
    }
}
