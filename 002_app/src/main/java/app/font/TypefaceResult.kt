/*
 * Implemented by ready results (FontResult) and still-loading ones (PendingFontResult); tells
 * whether the result may be cached.
 */
package app.font

interface TypefaceResult {
    fun isCacheable(): Boolean
}
