/*
 * A single-method interface that produces one nullable value; it can be written as a lambda.
 */
package producers

fun interface ValueSource {
    fun produce(): Any?
}
