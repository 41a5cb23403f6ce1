/*
 * Holds an owner: a single-method interface that answers isActive.
 */
package layout

class LayoutEntry(val owner: Owner) {
    fun interface Owner {
        fun isActive(): Boolean
    }
}
