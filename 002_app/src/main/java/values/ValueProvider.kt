/*
 * A single-method interface that supplies one nullable value; it can be written as a lambda.
 */
package values

fun interface ValueProvider {
    fun provide(): Any?
}
