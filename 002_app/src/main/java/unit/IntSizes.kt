/*
 * Compares two packed sizes, which are equal only when all 64 bits match.
 */
package unit

object IntSizes {
    fun equal(a: Long, b: Long): Boolean = a == b
}
