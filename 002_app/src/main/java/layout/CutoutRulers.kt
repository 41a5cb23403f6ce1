package layout

/** Four edge rulers; each edge is its own key in a RulerScope. */
class CutoutRulers {
    private val left = Any()
    private val top = Any()
    private val right = Any()
    private val bottom = Any()

    fun left(): Any = left
    fun top(): Any = top
    fun right(): Any = right
    fun bottom(): Any = bottom
}
