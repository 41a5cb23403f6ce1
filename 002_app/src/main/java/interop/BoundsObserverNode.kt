/*
 * Forwards each bounds change to the suspend callback it was built with; isAttached is a plain
 * flag that callers set.
 */
package interop

import geometry.ContentBounds
import kotlinx.coroutines.CoroutineScope

class BoundsObserverNode(val coroutineScope: CoroutineScope, private val onBounds: suspend (ContentBounds) -> Unit) {
    var isAttached = false

    suspend fun onBoundsChanged(bounds: ContentBounds) = onBounds(bounds)
}
