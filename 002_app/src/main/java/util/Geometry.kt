package util

import kotlin.math.roundToInt

object Geometry {
    /** Rounds a packed Float offset (x high, y low) to a packed Int offset. */
    fun round(offset: Long): Long {
        val x = Float.fromBits((offset shr 32).toInt()).roundToInt()
        val y = Float.fromBits(offset.toInt()).roundToInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
