package node

/** The alignment lines an owner has collected, from its own layout and from its children. */
open class AlignmentLines(val owner: AlignmentOwner) {
    var dirty = false
    val lineValues: MutableMap<Any, Int> = mutableMapOf()

    fun alignmentLinesMap(node: NodeCoordinator): Map<Any, Int> = node.measuredLines

    fun positionFor(node: NodeCoordinator, key: Any): Int = node.measuredLines.getValue(key)

    companion object {
        /** Adds a line; a key seen before keeps the smaller (first) position. */
        fun addAlignmentLine(lines: AlignmentLines, key: Any, value: Int, coordinator: NodeCoordinator) {
            val old = lines.lineValues[key]
            lines.lineValues[key] = old?.let { minOf(it, value) } ?: value
        }
    }
}
