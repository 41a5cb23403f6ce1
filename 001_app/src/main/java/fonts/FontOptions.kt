/*
 * Font request options holding a weight; DEFAULT asks for weight 400.
 */
package fonts

data class FontOptions(val weight: Int) {
    companion object {
        val DEFAULT = FontOptions(400)
    }
}
