/*
 * Key into AsyncFontCache.primary; two keys are equal only when they wrap the same Font object.
 */
package app.font

data class FontCacheKey(val font: Font)
