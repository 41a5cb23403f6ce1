package layout

import node.UiNode

class SubcomposeState(private val manager: Manager) {
    fun state(): Manager = manager

    /** [currentIndex] is the number of children seen at the last pass. */
    class Manager(val root: UiNode) {
        var currentIndex = 0
        val slotStates = SlotStates()
    }

    class SlotStates : LinkedHashMap<Any?, Any?>() {
        fun forEachValue(block: (Any?) -> Unit) = values.forEach(block)
    }
}
