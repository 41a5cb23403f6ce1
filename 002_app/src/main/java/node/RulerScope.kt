package node

/** Receives the ruler values a node provides during placement. */
class RulerScope(val coordinator: NodeCoordinator) {
    var hasRulers = false
    // Packed "unspecified" position until the first pass sets it.
    var position: Long = 9223372034707292159L
    var size: Long = 0L
    val rulerValues: MutableMap<Any, Int> = mutableMapOf()

    fun provideRuler(ruler: Any, value: Int) {
        rulerValues[ruler] = value
    }
}
