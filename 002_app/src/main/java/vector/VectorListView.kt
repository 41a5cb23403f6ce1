package vector

import node.UiNode

/** A list view over a node's child vector. */
class VectorListView(val vector: MutableList<UiNode>) : AbstractList<UiNode>() {
    override val size: Int get() = vector.size

    override fun get(index: Int): UiNode = vector[index]
}
