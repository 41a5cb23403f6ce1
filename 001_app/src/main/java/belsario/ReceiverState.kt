/*
 * One shared instance, reached through getInstance, whose volatile currentGuid any thread may read
 * and write.
 */
package belsario

/**
 * Process-wide receiver state.
 */
class ReceiverState private constructor() {
    @Volatile
    var currentGuid: String? = null

    companion object {
        private val instance = ReceiverState()

        fun getInstance(): ReceiverState = instance
    }
}
