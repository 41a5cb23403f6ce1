/*
 * Checks the text form of InitDelegateState once every field is set. The app-state codes print as
 * names (trigger code 1 as FOREGROUND, execution code 2 as BACKGROUND), while the timestamps and
 * the duplicate count print as plain numbers.
 */
package belsario

import org.junit.Assert.assertEquals
import org.junit.Test

class InitDelegateStateTest {
    @Test
    fun reportsAppStatesByName() {
        val s = InitDelegateState().apply {
            isBelsarioInitialized = true
            initTriggerTimeStamp = 5
            initTriggerAppState = 1
            initExecutionTimeStamp = 9
            initExecutionAppState = 2
            initDuplicateCount = 3
        }
        assertEquals(
            "BelsarioInitDelegateState{isBelsarioInitialized=true, initTriggerTimeStamp=5, initTriggerAppState=FOREGROUND, " +
                "initExecutionTimeStamp=9, initExecutionAppState=BACKGROUND, initDuplicateCount=3}", s.toString()
        )
    }
}
