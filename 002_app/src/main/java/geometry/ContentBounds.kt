package geometry

/** Bounds of laid-out content: its origin in root coordinates and its size. */
open class ContentBounds(val rootX: Float, val rootY: Float, val width: Int, val height: Int) {

    /** Width in the high 32 bits, height in the low 32. */
    fun size(): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /** Maps a packed local offset (Float bits, x high, y low) to root coordinates. */
    fun localToRoot(offset: Long): Long {
        val x = Float.fromBits((offset ushr 32).toInt()) + rootX
        val y = Float.fromBits(offset.toInt()) + rootY
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
