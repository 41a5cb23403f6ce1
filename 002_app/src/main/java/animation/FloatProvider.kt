/*
 * A single-method interface that supplies a Float each time invoke() is called.
 */
package animation

fun interface FloatProvider {
    fun invoke(): Float
}
