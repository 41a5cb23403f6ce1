/*
 * Checks value semantics. A CrashReport copy with an equal thread list hashes the same, toString
 * lists throwable, message and threads in that order, and AccessibilityInfo is a g8.b_2 with
 * equality by value.
 */
package rum

import accessibility.AccessibilityInfo
import org.junit.Assert.*
import org.junit.Test

class CrashReportTest {
    @Test
    fun valueObjects() {
        val e = IllegalStateException("boom")
        val report = CrashReport("boom", e, arrayListOf(ThreadDump("main", "RUNNABLE", "at x", true)))
        val copy = report.copy(threads = ArrayList(report.threads))
        assertEquals(report.hashCode(), copy.hashCode())
        assertEquals("Rum(throwable=$e, message=boom, threads=[${copy.threads[0]}])", report.toString())

        val info: Any = AccessibilityInfo(textSize = "large")
        assertTrue(info is g8.b_2 && info == AccessibilityInfo(textSize = "large"))
    }
}
