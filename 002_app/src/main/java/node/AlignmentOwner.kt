package node

/** A child that contributes alignment lines to its parent. */
interface AlignmentOwner {
    /** Int.MAX_VALUE when the child is not placed. */
    fun placeOrder(): Int
    fun alignmentLines(): AlignmentLines
    /** Brings alignmentLines().lineValues up to date and clears dirty. */
    fun layoutChildren()
    fun innerCoordinator(): NodeCoordinator
}
