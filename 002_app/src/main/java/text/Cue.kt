package text

/**
 * A subtitle cue. A line of -3.4028235E38f means no line is set.
 */
data class Cue(val text: CharSequence?, val line: Float, val lineType: Int) {
    fun buildUpon(): Builder {
        return Builder(text, line, lineType)
    }

    class Builder(var text: CharSequence?, var line: Float, var lineType: Int) {
        fun build(): Cue {
            return Cue(text, line, lineType)
        }
    }
}
