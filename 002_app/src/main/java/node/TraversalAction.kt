/*
 * The results a traversal visitor returns; only SkipSubtreeAndContinueTraversal stops the descent
 * into a child's subtree.
 */
package node

enum class TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal
}
