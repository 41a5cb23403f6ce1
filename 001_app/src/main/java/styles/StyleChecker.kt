/*
 * Reports whether a character sequence carries styling, such as spans.
 */
package styles

interface StyleChecker {
    fun isStyled(sequence: CharSequence): Boolean
}
