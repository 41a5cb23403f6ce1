/*
 * Tests MultiActionRunnable cases, each of which takes only a payload and returns a value. Four
 * groups are covered. The first builds log messages from the payload. The second reads a value
 * only when the runnable runs. The third creates analytics handlers. The fourth keeps slots up to
 * date and marks layout and focus state dirty. The top-level mar helper is shared with the Android
 * test in the same package.
 */
package app.concurrent

import analytics.*
import com.datadog.android.rum.internal.domain.scope.RumResourceScope
import core.FeatureSdkCore
import geometry.ContentBounds
import kotlinx.coroutines.*
import layout.*
import node.*
import org.junit.Assert.*
import org.junit.Test
import pipeline.*
import rum.RumFeatureHost
import sdk.*
import java.io.File

/**
 * Builds the runnable and runs it at once, returning its result.
 */
fun mar(payload: Any, case: Int) = MultiActionRunnable(payload, case)()

class MultiActionRunnableTest {
    @Test
    fun messagesAreBuiltFromPayload() {
        // Each case puts its payload's fields into a fixed message, for example capacity 4 for the
        // queue or the resource name "h/a" in the duration warning.
        assertEquals(listOf("BackPressuredBlockingQueue reached capacity:4",
            "Dropped scheduled item in LoggingScheduledThreadPoolExecutor queue: r1",
            "Already seen telemetry event with identity=TelemetryEventId(type=log, message=m), rejecting.",
            "Unable to clear the NDK crash report file: /n",
            "RUM feature received an event with unknown value of \"type\" property=foo.",
            "SDK core already has \"rum\" listener registered.",
            "Unable to find host for site us1; we will retry later.",
            "The computed duration for your resource: h/a was 0 or negative. In order to keep the resource event we forced it to 1ns."),
            listOf(mar(queue(LogRecords()), 0), mar(jobs[0], 1), mar(telemetry.TelemetryEventId("log", "m"), 8),
                mar(refs.RefHolder(File("/n")), 16), mar(mapOf("type" to "foo"), 22), mar(feature.FeatureKey("rum"), 25),
                mar(site.SiteConfig("us1"), 26), mar(RumResourceScope("h/a"), 28)))
    }

    @Test
    fun deferredReadsAndLookups() {
        val b = ContentBounds(0f, 0f, 1, 1)
        val core = FeatureSdkCore { if (it == "rum-activity-tracking") b else null }
        // Cases 3, 4 and 11 return the held or produced value, and case 23 returns the payload
        // itself. Case 5 asks the core for "rum-activity-tracking". Case 20 returns the host's
        // core, or null when the host gives a bounds object. Case 24 returns the core feature's
        // content.
        assertEquals(listOf(5, "v", 7, b, b, core, null, b), listOf(mar(values.StateHolder(5), 3),
            mar(values.ValueProvider { "v" }, 4), mar(producers.ValueSource { 7 }, 11), mar(b, 23),
            mar(tracking.ActivityLifecycleTracker(core), 5), mar(RumFeatureHost { core }, 20),
            mar(RumFeatureHost { b }, 20), mar(SdkCoreImpl(CoreFeature(b)), 24)))
    }

    @Test
    fun analyticsFactories() {
        val client = AnalyticsClient(AnalyticsConfiguration(), Dispatchers.IO, LogRecords())
        // Case 15 returns false for a new client.
        assertEquals(false, mar(holder.ValueHolder(client), 15))
        val storage = EventStorage(LogRecords()).apply { responseState.set("A") }
        // Case 21 builds a ResponseHandler that reads the storage state when it is made. Changing
        // the state to "B" afterwards leaves the handler at "A".
        val handler = mar(EventPipeline(storage, client, MainScope(), channels.MessageChannel()), 21) as response.ResponseHandler
        storage.responseState.set("B")
        assertEquals("A", handler.state)
    }

    @Test
    fun slotUpkeepAndInvalidation() {
        val e2 = LayoutEntry { true }
        // Case 2 returns the first entry whose predicate is true.
        assertSame(e2, mar(listOf(LayoutEntry { false }, e2), 2))
        var deactivated = 0
        val slot = SlotState { deactivated++ }
        // Case 6 calls the deactivation callback only once active is false, so the two calls count
        // one deactivation.
        mar(slot, 6)
        slot.active.value = false
        mar(slot, 6)
        assertEquals(1, deactivated)

        // Builds a root with two children, sets the lookahead root and the current index,
        // registers the slot, runs case 7 and returns the root.
        fun recompose(index: Int, lookahead: UiNode? = null) = SubcomposeState.Manager(UiNode()).apply {
            root.children += listOf(UiNode(), UiNode())
            root.lookaheadRoot = lookahead
            currentIndex = index
            slotStates["a"] = slot
            mar(SubcomposeState(this), 7)
        }.root
        // With index 1 the root is marked for measuring and the slot is forced to recompose. With
        // a lookahead root, the lookahead measure is marked instead of the normal one.
        assertTrue(recompose(1).isMeasurePending() && slot.forceRecompose)
        val la = recompose(1, UiNode())
        assertTrue(la.layoutDelegate.lookaheadMeasurePending && !la.isMeasurePending())
        slot.forceRecompose = false
        // With index 2, equal to the child count, nothing is marked.
        assertFalse(recompose(2).isMeasurePending() || slot.forceRecompose)

        // Case 9 marks children dirty in both the normal and the lookahead measure passes.
        val d = UiNode().also { it.layoutDelegate.lookaheadPass = MeasurePass(); mar(it, 9) }.layoutDelegate
        assertTrue(d.measurePass.childrenDirty && d.lookaheadPass!!.childrenDirty)
        // Case 29 marks the focus node's focus as invalidated.
        assertTrue(focus.FocusNode().also { mar(it, 29) }.focusInvalidated)
    }
}
