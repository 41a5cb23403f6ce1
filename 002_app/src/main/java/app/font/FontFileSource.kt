package app.font

// A named family that the platform builds the typeface from.
data class FontFileSource(val name: String)
