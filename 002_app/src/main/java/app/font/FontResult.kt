package app.font

// A typeface that is ready now.
class FontResult(val value: Any?, private val cacheable: Boolean) : TypefaceResult {
    override fun isCacheable() = cacheable
}
