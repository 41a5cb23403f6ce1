package app.font

// Loads [fonts] in turn; the first face found is cached and handed to [onLoaded].
class FontLoadTask(
    val fonts: List<*>,
    val initial: Any?,
    val request: FontRequest,
    val cache: AsyncFontCache,
    val onLoaded: Function1<*, *>,
    val loader: PlatformFontLoader
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun load() {
        for (font in fonts) {
            val value = loader.loadBlocking(font as Font) ?: continue
            synchronized(cache.lock) { cache.primary.put(FontCacheKey(font), CachedFont(value)) }
            (onLoaded as (Any?) -> Any?)(FontResult(value, true))
            return
        }
    }
}
