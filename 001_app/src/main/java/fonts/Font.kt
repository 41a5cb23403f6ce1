/*
 * An empty font handle that FontLoader.getTypefaceFor takes as its font argument.
 */
package fonts

class Font
