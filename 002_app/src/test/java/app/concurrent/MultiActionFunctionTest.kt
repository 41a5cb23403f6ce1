/*
 * Runs plain JVM tests of MultiActionFunction cases that need no Android runtime. Each test gives
 * one case a payload and an argument, then checks the side effect. The areas are queue drop logs,
 * alignment-line merging, focus requests, effects and channels, graphics-layer parameters,
 * analytics settings and upload messages, remote-config delivery, tag filtering, bounds
 * observation, drag-end traversal and map key removal. The Owner class and the coordinator helper
 * build the small layout trees that the alignment case walks.
 */
package app.concurrent

import analytics.*
import analytics.AutocaptureOption.*
import backpressure.*
import channels.*
import com.datadog.android.rum.internal.domain.scope.p_2
import dragdrop.TraversalNode
import effects.DisposableAction
import events.DragEventInfo
import focus.*
import geometry.ContentBounds
import graphics.*
import interop.BoundsObserverNode
import kotlinx.coroutines.*
import node.*
import org.junit.Assert.*
import org.junit.Test
import pipeline.*
import platform.*
import remoteconfig.*
import shadow.ShadowSpec
import time.TimeProvider
import unit.ScreenDensity

class MultiActionFunctionTest {
    private fun run(p: Any, i: Int, a: Any?) = MultiActionFunction(p, i)(a)

    /**
     * Stands in for a layout owner. Laying out its children writes a baseline of 30 and clears the
     * dirty flag, so a test can tell whether the case laid the child out first.
     */
    private class Owner(val inner: NodeCoordinator, val order: Int = 0) : AlignmentOwner {
        val lines = AlignmentLines(this)
        override fun placeOrder() = order
        override fun alignmentLines() = lines
        override fun layoutChildren() { lines.lineValues["baseline"] = 30; lines.dirty = false }
        override fun innerCoordinator() = inner
    }

    /**
     * Builds a 1x1 coordinator at the origin and can link it to an outer coordinator through
     * wrappedBy, which forms the chain the alignment case walks.
     */
    private fun coordinator(wrappedBy: NodeCoordinator? = null) =
        NodeCoordinator(UiNode(), ContentBounds(0f, 0f, 1, 1)).also { it.wrappedBy = wrappedBy }

    @Test fun dropNotice() {
        val logs = mutableListOf<String>()
        // The logger receives the message as a lambda and the test evaluates it to capture the
        // text.
        val queue = BackPressuredBlockingQueue({ _, m, _ -> logs += m().toString() }, "upload", 2, 2,
            QueueFullPolicy.DROP_NEW, RejectionPolicy.BLOCK_NEW, 1, object : TimeProvider {
                override fun getDeviceElapsedTimeNanos() = 0L })
        // Case 0 logs a drop notice that names the queue and the dropped item.
        run(queue, 0, "job")
        assertEquals(listOf("Dropped item in upload queue: job"), logs)
    }

    @Test fun alignmentLines() {
        val cP = coordinator()
        val cW = coordinator(cP).apply { measuredLines["top"] = 5 }
        val parent = AlignmentLines(Owner(cP))
        // Dirty: the child lays out first, which gives it its baseline.
        run(parent, 3, Owner(coordinator(cW)).apply { lines.dirty = true })
        // The measured "top" of 5 on cW, which sits between the child's inner coordinator and the
        // parent's, is merged next to the child's baseline.
        assertEquals(mapOf("baseline" to 30, "top" to 5), parent.lineValues)
        val other = AlignmentLines(Owner(cP))
        // A child whose place order is Int.MAX_VALUE is not merged, so the parent's lines stay
        // empty.
        run(other, 3, Owner(coordinator(cW), Int.MAX_VALUE))
        assertTrue(other.lineValues.isEmpty())
    }

    @Test fun focusRequest() {
        val n = FocusNode()
        // Case 5 focuses the node, records the requested direction 1 and returns true. A node that
        // cannot take focus makes it return false.
        assertEquals(listOf(true, true, 1), listOf(run(FocusRequest(1), 5, n), n.isFocused, n.requestedDirection))
        assertEquals(false, run(FocusRequest(1), 5, FocusNode(canFocus = false)))
    }

    @Test fun effects() {
        val w = WindowObserver()
        (run(w, 9, null) as DisposableAction).dispose()
        assertFalse(w.isObserving)
        // The global flag is cleared first so the later check shows that case 10 set it.
        GlobalSnapshotFlag.pending.set(false)
        val events = EventChannel()
        run(events, 10, null)
        run(events, 10, null)
        // Two calls to case 10 leave only one Unit in the channel; the second read is empty.
        assertEquals(listOf(Unit, null), List(2) { events.channel.tryReceive().getOrNull() })
        assertTrue(GlobalSnapshotFlag.pending.get())
    }

    @Test fun graphicsLayers() {
        val shape = Any()
        val l = LayerScope(ScreenDensity(2.75f)).apply { renderMode = 3 }
        // Case 28 scales elevation by density, 4 × 2.75 = 11, and copies the shape and both shadow
        // colours unchanged.
        run(ShadowSpec(4f, shape, 1L, 2L), 28, l)
        assertEquals(listOf(11f, shape, 1L, 2L), listOf(l.shadowElevation, l.shape, l.ambientShadowColor, l.spotShadowColor))
        fun params(camera: Float) = LayerParams(1f, 1f, 0.5f, 0f, camera, 0f, shape, true, 0L, 0L, 1)
        run(params(8f), 29, l)
        // Case 29 writes the changed flags, sets render mode 0 (replacing 3) and sets alpha 0.5
        // from the params.
        assertEquals(listOf(0x80000, 0, 0.5f), listOf(l.changedFlags, l.renderMode, l.alpha))
        val fresh = LayerScope(ScreenDensity(1f))
        run(params(12f), -1, fresh)
        run(params(12f), -1, fresh)
        // Applying the same params twice with case -1 gives this single combined flag value.
        assertEquals(0x80800, fresh.changedFlags)
    }

    @Test fun analyticsSettingsAndUploadMessages() {
        val config = AnalyticsConfiguration().apply { autocapture = setOf(SCREEN_VIEWS) }
        // Case 12 replaces the autocapture set with exactly the options enabled on the builder, so
        // SCREEN_VIEWS is dropped.
        run(config, 12, AutocaptureOptionsBuilder().apply { sessions = true; deepLinks = true })
        assertEquals(setOf(SESSIONS, DEEP_LINKS), config.autocapture)
        // A builder with nothing enabled leaves the set empty.
        run(config, 12, AutocaptureOptionsBuilder())
        assertTrue(config.autocapture.isEmpty())
        val ch = MessageChannel()
        val p = EventPipeline(EventStorage { _, _, _ -> }, AnalyticsClient(config, Dispatchers.IO) { _, _, _ -> },
            CoroutineScope(Dispatchers.Unconfined), ch)
        run(p, 20, true)
        run(p, 20, false)
        // Case 20 sends "#!upload" for true and "#!maxRetryAttemptReached" for false, in call
        // order.
        assertEquals(listOf("#!upload", "#!maxRetryAttemptReached"), List(2) { ch.channel.tryReceive().getOrNull() })
    }

    @Test fun remoteConfig() {
        val got = mutableListOf<Any>()
        val l = ConfigListener { config, source -> got += config to source }
        // Case 21 delivers the cached config marked CACHE. The Long-keyed constructor sends a
        // plain map marked REMOTE.
        MultiActionFunction(CachedConfig(mapOf("a" to 1)), 21)(l)
        MultiActionFunction(mapOf("b" to 2), 0L)(l)
        assertEquals(listOf(mapOf("a" to 1) to ConfigSource.CACHE, mapOf("b" to 2) to ConfigSource.REMOTE), got)
    }

    @Test fun tagFilter() {
        // Case 23 returns null for a tag whose key is "host". Other tags come back unchanged,
        // including one with an empty key and one with no colon.
        assertNull(run(Unit, 23, "host:abc"))
        for (tag in listOf("env:prod", ":x", "plain")) assertEquals(tag, run(Unit, 23, tag))
    }

    @Test fun boundsObservedOnlyWhileAttached() {
        val got = mutableListOf<ContentBounds>()
        val node = BoundsObserverNode(CoroutineScope(Dispatchers.Unconfined)) { got += it }
        val b = ContentBounds(0f, 0f, 1, 1)
        // While the node is detached the bounds are ignored; only the call after attaching is
        // delivered.
        run(node, 25, b)
        node.isAttached = true
        run(node, 25, b)
        assertEquals(listOf(b), got)
    }

    @Test fun dragEnd() {
        val d = TraversalNode().apply { isAttached = true; activeTarget = "d" }
        val e = TraversalNode().apply { isAttached = true; activeTarget = "e" }
        val c = TraversalNode().apply { isAttached = true; activeChild = d; children += listOf(d, e) }
        val r = TraversalNode().apply { isAttached = true; activeChild = c; activeTarget = "t" }
        // On an attached root, case 27 clears the active child and target along the active chain
        // and in child e, then continues the traversal.
        assertEquals(TraversalAction.ContinueTraversal, run(DragEventInfo(), 27, r))
        for (n in listOf(r, c, d, e)) assertEquals(listOf(null, null), listOf(n.activeChild, n.activeTarget))
        val detached = TraversalNode().apply { activeChild = c }
        // A detached node is skipped with its subtree and keeps its active child.
        assertEquals(TraversalAction.SkipSubtreeAndContinueTraversal, run(DragEventInfo(), 27, detached))
        assertSame(c, detached.activeChild)
    }

    @Test fun rumScopeKeyRemoval() {
        val map = mutableMapOf<Any?, Any?>("k" to 1, "j" to 2)
        // Case 26 removes the payload's key from the map and leaves the other entries.
        run(p_2("k"), 26, map)
        assertEquals(mapOf("j" to 2), map)
    }
}
