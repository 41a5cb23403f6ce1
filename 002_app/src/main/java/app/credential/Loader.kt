/*
 * A single-method consumer that accepts one value, possibly null.
 */
package app.credential

fun interface Loader {
    fun accept(value: Any?)
}
