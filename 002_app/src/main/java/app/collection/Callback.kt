/*
 * A single-method callback that receives one result value, which may be null.
 */
package app.collection

fun interface Callback {
    fun onResult(value: Any?)
}
