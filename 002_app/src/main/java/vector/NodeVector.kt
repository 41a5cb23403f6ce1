/*
 * A growable list of nullable items; get throws on an index out of range.
 */
package vector

class NodeVector {
    private val items = ArrayList<Any?>()
    val size: Int get() = items.size

    fun add(element: Any?): Boolean = items.add(element)

    operator fun get(index: Int): Any? = items[index]
}
