package app.credential

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SessionStateFlow {
    private val state = MutableStateFlow<Any?>(null)
    val flow: StateFlow<Any?> get() = state

    // Sets [value] when the state is [expected]; a null [expected] sets it whatever the state.
    fun update(expected: Any?, value: Any?): Boolean {
        if (expected != null) return state.compareAndSet(expected, value)
        state.value = value
        return true
    }
}
