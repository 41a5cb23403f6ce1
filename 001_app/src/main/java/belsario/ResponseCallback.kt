/*
 * Receives a dispatched response of any type, null included.
 */
package belsario

fun interface ResponseCallback {
    fun onResponse(response: Any?)
}
