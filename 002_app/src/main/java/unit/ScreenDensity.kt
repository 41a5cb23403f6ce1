/*
 * Wraps a density factor that is fixed at construction and returned by density().
 */
package unit

class ScreenDensity(private val value: Float) {
    fun density(): Float = value
}
