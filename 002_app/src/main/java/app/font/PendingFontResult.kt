package app.font

// A typeface still loading in [task]; never cached.
class PendingFontResult(val task: FontLoadTask) : TypefaceResult {
    override fun isCacheable() = false
}
