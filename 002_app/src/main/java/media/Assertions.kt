/*
 * Throw on failed checks: IllegalStateException for a null reference and IllegalArgumentException
 * for a false expression, both without a message.
 */
package media

object Assertions {
    fun <T> checkStateNotNull(reference: T?): T {
        if (reference == null) {
            throw IllegalStateException()
        }
        return reference
    }

    fun checkArgument(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }
}
