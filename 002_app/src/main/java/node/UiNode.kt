/*
 * Holds a node's children, its lookahead root, its measure state and its density. The density
 * stays null until setDensity is first called.
 */
package node

import unit.ScreenDensity
import vector.VectorListView

/** A node of the layout tree; remeasure requests only set its pending flags. */
class UiNode {
    val children = mutableListOf<UiNode>()
    var lookaheadRoot: UiNode? = null
    val layoutDelegate = LayoutDelegate()
    private var currentDensity: ScreenDensity? = null
    /**
     * A read-only view of the density, with no public setter of its own.
     */
    val density: ScreenDensity? get() = currentDensity

    /**
     * Returns a new live view on each call; it reads through to children, so later changes to that
     * list show up in the view.
     */
    fun foldedChildren(): List<UiNode> = VectorListView(children)

    fun isMeasurePending(): Boolean = layoutDelegate.measurePending

    fun requestRemeasure() {
        layoutDelegate.measurePending = true
    }

    /**
     * Sets only the lookahead flag, which isMeasurePending does not report.
     */
    fun requestLookaheadRemeasure() {
        layoutDelegate.lookaheadMeasurePending = true
    }

    fun setDensity(density: ScreenDensity) {
        currentDensity = density
    }
}
