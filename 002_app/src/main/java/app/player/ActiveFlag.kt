/*
 * A boolean held in a StateFlow that starts false; setting the value it already holds emits
 * nothing.
 */
package app.player

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ActiveFlag {
    private val state = MutableStateFlow(false)
    val flow: StateFlow<Boolean> get() = state

    fun setValue(value: Boolean) {
        state.value = value
    }
}
