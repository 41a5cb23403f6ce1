package dragdrop

/** A drag-and-drop node; activeChild and activeTarget form the chain a drag is over. */
open class TraversalNode {
    val node: TraversalNode get() = this
    var isAttached = false
    var activeChild: TraversalNode? = null
    var activeTarget: Any? = null
    val children: MutableList<TraversalNode> = mutableListOf()
}
