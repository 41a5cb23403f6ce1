package node

/** Measure state of one node. */
class LayoutDelegate {
    val measurePass = MeasurePass()
    var lookaheadPass: MeasurePass? = null
    var measurePending = false
    var lookaheadMeasurePending = false
    var coordinatesUsed = false
        private set

    /** Marks that the node's coordinates were read. */
    fun refresh() {
        coordinatesUsed = true
    }
}
