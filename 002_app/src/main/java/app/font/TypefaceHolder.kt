/*
 * Holds the FontLoader from which typefaces are created.
 */
package app.font

class TypefaceHolder(val loader: FontLoader)
