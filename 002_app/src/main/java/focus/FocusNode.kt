/*
 * Records each focus request's direction and becomes focused only while canFocus is true. Focus,
 * once gained, is never cleared by this class.
 */
package focus

open class FocusNode(var canFocus: Boolean = true) {
    var isFocused = false
        private set
    var requestedDirection: Int? = null
        private set
    var focusInvalidated = false
        private set

    fun requestFocus(direction: Int): Boolean {
        // The direction is recorded even when the request is refused.
        requestedDirection = direction
        if (canFocus) isFocused = true
        return canFocus
    }

    /** Marks the node's focus state stale. */
    fun invalidateFocus() {
        focusInvalidated = true
    }
}
