/*
 * Holds mutable bookkeeping for one initialization: whether it completed, trigger and execution
 * timestamps with their app states, and a duplicate counter.
 */
package belsario

import functions.Lazy

class InitDelegateState {
    var isBelsarioInitialized = false
    var initTriggerTimeStamp: Long = 0
    var initTriggerAppState = 0
    var initExecutionTimeStamp: Long = 0
    var initExecutionAppState = 0
    var initDuplicateCount = 0

    val lazy: Lazy = Lazy(this, 11)

    /**
     * Prints the fields in declaration order and leaves out the lazy field.
     */
    override fun toString(): String {
        return "BelsarioInitDelegateState{" +
            "isBelsarioInitialized=" + isBelsarioInitialized +
            ", initTriggerTimeStamp=" + initTriggerTimeStamp +
            ", initTriggerAppState=" + kotlin.jvm.internal.k.y(initTriggerAppState) +
            ", initExecutionTimeStamp=" + initExecutionTimeStamp +
            ", initExecutionAppState=" + kotlin.jvm.internal.k.y(initExecutionAppState) +
            ", initDuplicateCount=" + initDuplicateCount +
            '}'
    }
}
