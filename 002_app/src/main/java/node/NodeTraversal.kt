package node

import dragdrop.TraversalNode

object NodeTraversal {
    /** Visits the descendants of root depth-first, each before its own children; root itself is not visited. */
    fun traverseDescendants(root: TraversalNode, visitor: (TraversalNode) -> Any?) {
        for (child in root.children) {
            if (visitor(child) != TraversalAction.SkipSubtreeAndContinueTraversal) {
                traverseDescendants(child, visitor)
            }
        }
    }
}
