/*
 * Holds a slot's composition, an observable active flag that starts true, and a force-recompose
 * flag that starts false.
 */
package layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A slot of a subcomposition. */
class SlotState(var composition: Composition? = null) {
    val active: MutableState<Boolean> = mutableStateOf(true)
    var forceRecompose = false

    fun interface Composition {
        fun deactivate()
    }
}
