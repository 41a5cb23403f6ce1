/*
 * Builds typefaces from a named family, or the default one, for a given weight and style.
 */
package app.font

// The platform's typeface factory.
interface FontLoader {
    fun createFromFamily(family: FontFileSource, weight: FontWeight, style: Int): Any?

    fun createDefault(style: Int, weight: FontWeight): Any?
}
