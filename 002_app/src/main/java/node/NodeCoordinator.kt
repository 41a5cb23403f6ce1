package node

import geometry.ContentBounds

/** One link of a node's wrapper chain; wrappedBy leads outwards to the parent's inner coordinator. */
class NodeCoordinator(private val node: UiNode, private val bounds: ContentBounds) {
    var wrappedBy: NodeCoordinator? = null
    val measuredLines: MutableMap<Any, Int> = mutableMapOf()

    fun coordinates(): ContentBounds = bounds

    fun layoutNode(): UiNode = node
}
