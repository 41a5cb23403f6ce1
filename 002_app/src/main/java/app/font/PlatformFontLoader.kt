package app.font

fun interface PlatformFontLoader {
    // Returns the typeface of [font], or null when the platform has none; may throw.
    fun loadBlocking(font: Font): Any?
}
