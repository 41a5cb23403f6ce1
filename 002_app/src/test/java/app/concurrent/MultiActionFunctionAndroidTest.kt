/*
 * Runs MultiActionFunction cases under Robolectric and checks what each one does to its argument
 * or payload. A function is built from a payload and an integer case, then called with one
 * argument. The tests group the cases by area: reference and transition-name predicates,
 * cancelling a continuation or signal, inset and cutout rulers, semantics lookups and setters,
 * appending to collections, and draw callbacks. The runner supplies the Android classes these
 * cases build, such as Activity, View, CancellationSignal, Resources and Canvas. Any state a case
 * keeps lives in the payload or argument objects, since each call builds a new function.
 */
package app.concurrent

import android.app.Activity
import android.graphics.*
import android.os.CancellationSignal
import android.view.View
import androidx.compose.runtime.mutableStateOf
import animation.FloatProvider
import collect.ViewCollector
import collection.IntKeyedMap
import drawing.*
import geometry.ContentBounds
import kotlinx.coroutines.*
import layers.LayerHandle
import layout.*
import modifier.ModifierElement
import node.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import platform.*
import plugins.SessionPlugin
import requests.PendingRequest
import semantics.*
import session.SessionState
import unit.ScreenDensity
import vector.NodeVector
import java.io.IOException
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class MultiActionFunctionAndroidTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * The payload is fixed when the function is built and the argument is passed when it is
     * called, so a new function is made on every call.
     */
    private fun run(p: Any, i: Int, a: Any?) = MultiActionFunction(p, i)(a)

    @Test fun predicates() {
        val a = Activity()
        val refs = listOf(WeakReference(a), WeakReference<Activity>(null), WeakReference(Activity()))
        // Case 1 compares the reference's target with the payload activity. The same activity
        // gives true and another activity gives false. A cleared reference also gives true, so an
        // empty reference counts as a match.
        assertEquals(listOf(true, true, false), refs.map { run(a, 1, it) })
        val view = View(context).apply { transitionName = "hero" }
        val entry = mapOf("k" to view).entries.first()
        // Case 19 is true when the entry's view has a transition name in the payload list.
        // Renaming the view to "tail" turns the same entry false, so the name is read at call
        // time.
        assertEquals(true, run(listOf("hero"), 19, entry))
        view.transitionName = "tail"
        assertEquals(false, run(listOf("hero"), 19, entry))
    }

    @Test fun cancellation() {
        val request = PendingRequest()
        // The Unconfined dispatcher runs the block up to its suspension at once, so
        // request.continuation is set before case 2 runs.
        val job = CoroutineScope(SupervisorJob()).async(Dispatchers.Unconfined) {
            suspendCancellableCoroutine<Unit> { request.continuation = it }
        }
        run(request, 2, IOException("net"))
        // A second failure must not replace the first. The awaited error is still "net" because
        // the first call resumes the continuation and clears it.
        run(request, 2, IOException("again"))
        val error = runCatching { runBlocking { job.await() } }.exceptionOrNull()
        assertEquals(IOException::class to "net", error!!::class to error.message)
        assertNull(request.continuation)
        val signal = CancellationSignal()
        // Case 13 cancels the signal only for a non-null argument: null leaves it uncancelled and
        // Unit cancels it.
        assertEquals(listOf(false, true), listOf(null, Unit).map { run(signal, 13, it); signal.isCanceled })
    }

    @Test fun insetsAndCutoutRulers() {
        val view = OwnerView()
        val listener = view.insetsListener
        val node = UiNode()
        val scope = RulerScope(NodeCoordinator(node, ContentBounds(10.4f, 20.6f, 1080, 2400)))
        // With no inset types registered, case 6 adds no rulers to the scope.
        run(InsetsRulerProvider(view), 6, scope)
        assertFalse(scope.hasRulers)
        // Registering type 1 and giving the status bars a 63-pixel top inset is what lets the
        // second pass produce rulers.
        listener.insetsTypes.put(1, 1)
        val status = listener.insetsValues.getValue(InsetsRulerUtils.statusBars)
        status.currentInsets = Insets.of(0, 63, 0, 0)
        status.maximumInsets = status.currentInsets
        val cutout = CutoutRulers()
        listener.displayCutouts += mutableStateOf(Rect(400, 0, 680, 80))
        listener.cutoutRulers += cutout
        run(InsetsRulerProvider(view), 6, scope)
        fun edges(r: CutoutRulers) = listOf(r.left(), r.top(), r.right(), r.bottom()).map { scope.rulerValues[it] }
        // Position packs rounded coordinates as x in the high 32 bits and y in the low bits: 10.4
        // gives 10 and 20.6 gives 21, so the value is (10 shl 32) or 21. Size packs 1080 by 2400
        // the same way.
        assertEquals(listOf(true, (10L shl 32) or 21L, (1080L shl 32) or 2400L), listOf(scope.hasRulers, scope.position, scope.size))
        // The status-bar ruler takes the inset as its top edge (63) and spans the full 1080 by
        // 2400 content for the other edges.
        assertEquals(listOf(0, 63, 1080, 2400), edges(InsetsRulerUtils.statusBars.currentRuler))
        assertEquals(listOf(400, 0, 680, 80), edges(cutout))
        // Only the current rulers get values here; the source ruler stays unset on every edge.
        assertEquals(listOf(null, null, null, null), edges(status.sourceRuler))
        // Reading the node's coordinates for the rulers marks them as used on the layout delegate.
        assertTrue(node.layoutDelegate.coordinatesUsed)
    }

    @Test fun lookupsAndSetters() {
        val infos = IntKeyedMap().apply { put(5, "info-5") }
        // Case 7 looks up info by the node's id. A missing id (6) gives null rather than an error.
        assertEquals(listOf("info-5", null), listOf(5, 6).map { run(infos, 7, SemanticsNodeInfo(it)) })
        val receiver = SemanticsReceiver()
        // Case 15 sets the role from the holder and case 16 sets the string label. The label set
        // here is what case 8 returns below.
        run(RoleHolder(2), 15, receiver)
        run("Play", 16, receiver)
        assertEquals(2, receiver.role)
        assertEquals("Play", run(context.resources, 8, SemanticsNodeInfo(1, receiver)))
        val plugin = SessionPlugin()
        run(plugin, 18, SessionState())
        assertNotNull(plugin.sessionState)
        val node = UiNode()
        // Case 24 stores the given density on the node.
        run(node, 24, ScreenDensity(2f))
        assertEquals(2f, node.density!!.density(), 0f)
    }

    @Test fun collecting() {
        val v = NodeVector()
        val e = object : ModifierElement {}
        // Case 4 appends the element to the vector and returns true.
        assertEquals(true, run(v, 4, e))
        assertEquals(listOf(e), List(v.size) { v[it] })
        val (v1, v2, v3) = List(3) { View(context) }
        val c = ViewCollector().apply { views += v1 }
        // Case 14 appends the views after those already in the list and returns that same list
        // instance.
        assertSame(c.views, run(c, 14, arrayListOf(v2, v3)))
        assertEquals(listOf(v1, v2, v3), c.views)
        val floats = mutableListOf<Float>()
        // Case 17 adds the provider's value to the list and returns true.
        assertEquals(true, run(FloatProvider { 0.5f }, 17, floats))
        assertEquals(listOf(0.5f), floats)
    }

    @Test fun drawing() {
        val canvas = Canvas()
        val layer = LayerHandle()
        val calls = mutableListOf<Any>()
        val scope = DrawContextScope(DrawContext(canvas, layer))
        run(DrawCallbackHolder { c, l -> calls += c to l }, 11, scope)
        // A holder with no callback does nothing, so only the first call is recorded with the
        // scope's canvas and layer.
        run(DrawCallbackHolder(), 11, scope)
        assertEquals(listOf(canvas to layer), calls)
    }
}
