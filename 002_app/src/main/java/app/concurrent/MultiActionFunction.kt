/*
 * Runs one of many unrelated one-argument actions, picked by caseIndex when the object is invoked.
 * Each branch casts payload and the argument to the types it needs, then performs a side effect or
 * computes a value. Results are Unit, a Boolean, a looked-up value or a newly derived object.
 * Indexes 0 through 28 have their own branches, and every other index falls through to the
 * layer-parameter branch at the end. A payload or argument of the wrong type makes the cast throw
 * ClassCastException, so each index must be paired with matching types.
 */
package app.concurrent

import analytics.AnalyticsConfiguration
import analytics.AutocaptureOption
import analytics.AutocaptureOptionsBuilder
import analytics.ConfigListener
import android.app.Activity
import android.content.res.Resources
import android.os.CancellationSignal
import android.view.View
import animation.FloatProvider
import channels.EventChannel
import collect.ViewCollector
import collection.IntKeyedMap
import com.datadog.android.rum.internal.domain.scope.p_2
import dragdrop.TraversalNode
import drawing.DrawContextScope
import effects.DisposableAction
import events.DragEventInfo
import focus.FocusNode
import focus.FocusRequest
import geometry.ContentBounds
import graphics.LayerParams
import graphics.LayerScope
import interop.BoundsObserverNode
import kotlinx.coroutines.launch
import layers.LayerHandle
import layout.InsetsRulerUtils
import modifier.ModifierElement
import node.AlignmentLines
import node.AlignmentOwner
import node.NodeTraversal
import node.RulerScope
import node.TraversalAction
import node.UiNode
import pipeline.EventPipeline
import platform.AccessibilityText
import platform.DrawCallbackHolder
import platform.GlobalSnapshotFlag
import platform.InsetsRulerProvider
import platform.WindowObserver
import plugins.SessionPlugin
import remoteconfig.CachedConfig
import remoteconfig.ConfigSource
import requests.PendingRequest
import semantics.RoleHolder
import semantics.SemanticsNodeInfo
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import session.SessionState
import shadow.ShadowSpec
import tags.TagSanitizer
import unit.IntSizes
import unit.ScreenDensity
import util.Geometry
import vector.NodeVector
import viewcompat.ViewProperties
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 1 and implements Function1, so an instance can be passed wherever a
 * one-argument Kotlin function is expected; payload and caseIndex never change after construction.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
class MultiActionFunction(val payload: Any, val caseIndex: Int): Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds a case-22 instance that hands the map to listeners as a remote update; the Long
     * argument is never read.
     */
    constructor(map: Map<*, *>, ignored: Long) : this(map as Any, 22)

    override fun invoke(it: Any?): Any? = when(caseIndex) {
        0 -> {
            // The queue decides what dropping the argument means; this branch only forwards the
            // item and returns the call's result.
            val queue = payload as BackPressuredBlockingQueue
            BackPressuredBlockingQueue.notifyItemDropped(queue, it)
        }
        1 -> {
            // Works as a predicate: true when the referenced activity has been collected or is the
            // payload activity itself, false for any other live activity.
            val activity = it as WeakReference<*>
            activity.get() == null || activity.get() == (payload as Activity)
        }
        2 -> {
            val error = it as Throwable
            // Cancels any pending continuation with the error and clears it, so a later call with
            // another error finds null and does nothing.
            val holder = (payload as PendingRequest)
            holder.continuation?.cancel(error)
            holder.continuation = null
            Unit
        }
        3 -> {
            val it = it as AlignmentOwner
            // Owners whose placeOrder is Int.MAX_VALUE are skipped entirely; otherwise dirty lines
            // are laid out first so the values copied next are current.
            if (it.placeOrder() != Int.MAX_VALUE) {
                if (it.alignmentLines().dirty) {
                    it.layoutChildren()
                }
                val instance = payload as AlignmentLines
                for ((key, value) in it.alignmentLines().lineValues) {
                    AlignmentLines.addAlignmentLine(instance, key, value, it.innerCoordinator())
                }
                // Walks outward from the coordinator wrapping the child's inner coordinator, up to
                // but not including the payload owner's inner coordinator, adding each node's
                // lines at that node's position; the double-bang throws if the chain ends before
                // reaching the owner.
                var node = it.innerCoordinator().wrappedBy!!
                while (node != instance.owner.innerCoordinator()) {
                    for (key in instance.alignmentLinesMap(node).keys) {
                        AlignmentLines.addAlignmentLine(instance, key, instance.positionFor(node, key), node)
                    }
                    node = node.wrappedBy!!
                }
            }
            Unit
        }
        4 -> {
            // Appends the element to the vector and returns true on every call.
            val it = it as ModifierElement
            (payload as NodeVector).add(it)
            true
        }
        5 -> {
            // Returns whatever requestFocus reports for the payload request's direction.
            val direction = (payload as FocusRequest).direction
            (it as FocusNode).requestFocus(direction)
        }
        6 -> {
            val scope = it as RulerScope
            val provider = payload as InsetsRulerProvider
            // When the listener tracks no insets types, nothing is provided and the scope is left
            // untouched.
            if (provider.view.insetsListener.insetsTypes.size() > 0) {
                scope.hasRulers = true
                val coordinator = scope.coordinator
                val coordinates = coordinator.coordinates()
                // The position is still the packed "unspecified" value.
                if (IntSizes.equal(scope.position, 9223372034707292159L)) {
                    scope.position = Geometry.round(coordinates.localToRoot(0L))
                    scope.size = coordinates.size()
                }
                coordinator.layoutNode().layoutDelegate.refresh()
                val size = coordinates.size()
                val view = provider.view
                val insetsValues = view.insetsListener.insetsValues
                // The size packs width in the upper 32 bits and height in the lower 32; for a size
                // of (1080L shl 32) or 1920 this gives width 1080 and height 1920.
                val width = (size shr 32).toInt()
                val height = (size and 0xffffffffL).toInt()
                for (rulers in InsetsRulerUtils.allRulers) {
                    val values = insetsValues.get(rulers)!!
                    InsetsRulerUtils.provideValues(scope, rulers.currentRuler, values.currentInsets, width, height)
                    // Source and target rulers are filled only while the insets animate; current
                    // and maximum rulers are filled on every pass.
                    if (values.isAnimating.value) {
                        InsetsRulerUtils.provideValues(scope, values.sourceRuler, values.sourceInsets, width, height)
                        InsetsRulerUtils.provideValues(scope, values.targetRuler, values.targetInsets, width, height)
                    }
                    InsetsRulerUtils.provideValues(scope, rulers.maximumRuler, values.maximumInsets, width, height)
                }
                val cutouts = view.insetsListener.displayCutouts
                if (cutouts.isNotEmpty()) {
                    val cutoutRulers = view.insetsListener.cutoutRulers
                    // Cutout rulers are looked up by the cutout's index, so both collections must
                    // line up in the same order.
                    cutouts.forEachIndexed { index, cutout ->
                        val rulers = cutoutRulers.get(index)
                        val rect = cutout.value
                        scope.provideRuler(rulers.left(), rect.left)
                        scope.provideRuler(rulers.top(), rect.top)
                        scope.provideRuler(rulers.right(), rect.right)
                        scope.provideRuler(rulers.bottom(), rect.bottom)
                    }
                }
            }
            Unit
        }
        7 -> {
            // Returns the map's value for the node id, or whatever get yields for an id with no
            // entry.
            val id = (it as SemanticsNodeInfo).id
            (payload as IntKeyedMap).get(id)
        }
        8 -> {
            val it = it as SemanticsNodeInfo
            // Returns the accessibility text built from the node and the payload resources.
            AccessibilityText.textFor(it, payload as Resources)
        }
        9 -> {
            // Ignores the argument and returns a new DisposableAction built from the window
            // observer.
            DisposableAction(payload as WindowObserver, 4)
        }
        10 -> {
            // The compare-and-set lets only the call that flips the flag from false to true offer
            // an event; while the flag stays true, further calls send nothing.
            if (GlobalSnapshotFlag.pending.compareAndSet(false, true)) {
                (payload as EventChannel).offer(Unit)
            }
            Unit
        }
        11 -> {
            val it = it as DrawContextScope
            // Draws only when a draw block is set, passing the canvas and the current layer, which
            // must be a LayerHandle.
            val canvas = it.drawContext().canvas()
            ((payload as DrawCallbackHolder).drawBlock)?.invoke(canvas, it.drawContext().layer as LayerHandle)
            Unit
        }
        12 -> {
            val it = it as AutocaptureOptionsBuilder
            val options = payload as AnalyticsConfiguration
            // Rebuilds the set from the four builder flags and replaces the configuration's
            // autocapture; with every flag false it becomes an empty set.
            val enabledFeatures = mutableSetOf<AutocaptureOption>()
            if (it.sessions) enabledFeatures.add(AutocaptureOption.SESSIONS)
            if (it.appLifecycles) enabledFeatures.add(AutocaptureOption.APP_LIFECYCLES)
            if (it.deepLinks) enabledFeatures.add(AutocaptureOption.DEEP_LINKS)
            if (it.screenViews) enabledFeatures.add(AutocaptureOption.SCREEN_VIEWS)
            options.autocapture = enabledFeatures
            Unit
        }
        13 -> {
            // A null argument leaves the signal uncancelled; any non-null value cancels it.
            if (it != null) {
                val cancellationSignal = (payload as CancellationSignal)
                cancellationSignal.cancel()
            }
            Unit
        }
        14 -> {
            val views = it as ArrayList<View>
            // Adds every view and returns the collector's own list, not the argument list.
            with((payload as ViewCollector).views){
                addAll(views)
                this
            }
        }
        15 -> {
            val it = it as SemanticsReceiver
            // Copies the payload's role onto the receiver.
            SemanticsSetters.setRole(it, (payload as RoleHolder).role)
            Unit
        }
        16 -> {
            val it = it as SemanticsReceiver
            // Uses the payload string as the receiver's content description.
            SemanticsSetters.setContentDescription(it, payload as String)
            Unit
        }
        // Adds a fresh value from the provider on each call and returns true.
        17 -> {
            (it as MutableList<Float>).add((payload as FloatProvider).invoke())
            true
        }
        18 -> {
            val component = (payload as SessionPlugin)
            // Replaces the plugin's session state with the argument.
            component.sessionState = it as SessionState
            Unit
        }
        19 -> {
            val entry = it as Map.Entry<*, *>
            val views = payload as Collection<Any?>
            // True when the collection holds the key derived from the entry's View value.
            views.contains(ViewProperties.keyOf(entry.value as View))
        }
        20 -> {
            val success = it as Boolean
            val apiCallback = (payload as EventPipeline).channel
            // A successful attempt offers "#!upload" on the channel, and a failed one offers
            // "#!maxRetryAttemptReached".
            if (success) {
                apiCallback.offer("#!upload")
            } else {
                apiCallback.offer("#!maxRetryAttemptReached")
            }
            Unit
        }
        21 -> {
            val listener = it as ConfigListener
            // Delivers the cached config marked as coming from the cache, whereas case 22 marks
            // the payload map as remote.
            listener.onUpdate((payload as CachedConfig).config, ConfigSource.CACHE)
            Unit
        }
        22 -> {
            val it = it as ConfigListener
            it.onUpdate(payload as Map<*, *>, ConfigSource.REMOTE)
            Unit
        }
        23 -> {
            val it = it as String
            val index = it.indexOf(':')
            when{
                // A prefix counts only when the colon is past index 0: "env:prod" is dropped if
                // "env" is reserved, while ":x" and "abc" are returned unchanged.
                index>0 && it.substring(0, index)
                    in TagSanitizer.reservedPrefixes -> null // reserved prefix: drop the tag
                else -> it
            }
        }
        24 -> {
            // Applies the argument density to the payload node.
            val density = it as ScreenDensity
            (payload as UiNode).setDensity(density)
            Unit
        }
        25 -> {
            val it = it as ContentBounds
            val node = payload as BoundsObserverNode
            // Bounds reported while the node is detached are dropped; otherwise onBoundsChanged
            // runs in a coroutine launched on the node's scope, not directly in this call.
            if (node.isAttached) {
                node.coroutineScope.launch { node.onBoundsChanged(it) }
            }
            Unit
        }
        26 -> {
            val it = it as MutableMap<Any?, Any?>
            // Removes the payload's key from the argument map.
            it.remove((payload as p_2).z)
            Unit
        }
        27 -> {
            val it = it as TraversalNode
            val result = when{
                // Detached nodes return SkipSubtreeAndContinueTraversal, so their subtree is not
                // visited.
                !it.node.isAttached -> TraversalAction.SkipSubtreeAndContinueTraversal
                else -> {
                    val child = it.activeChild
                    if (child != null) {
                        // Recurses with a fresh case-27 visitor: the active child is handled
                        // first, and its descendants are visited only if it returned
                        // ContinueTraversal; afterwards this node's active child and target are
                        // reset.
                        val visitor = MultiActionFunction(payload as DragEventInfo, 27)
                        if (visitor.invoke(child) == TraversalAction.ContinueTraversal) {
                            NodeTraversal.traverseDescendants(child, visitor)
                        }
                    }
                    it.activeChild = null
                    it.activeTarget = null
                    TraversalAction.ContinueTraversal
                }
            }
            result
        }
        28 -> {
            val it = it as LayerScope
            val shadow = payload as ShadowSpec
            // Elevation is scaled by the layer's density, so elevation 4 at density 2.0 gives 8;
            // clipping is always turned off in this branch.
            it.setShadowElevation(it.graphicsDensity.density() * shadow.elevation)
            it.setShape(shadow.shape)
            it.setClip(false)
            it.setAmbientShadowColor(shadow.ambientColor)
            it.setSpotShadowColor(shadow.spotColor)
            Unit
        }
        else -> {
            val it = it as LayerScope
            val params = payload as LayerParams
            it.setScaleX(params.scaleX)
            it.setScaleY(params.scaleY)
            it.setAlpha(params.alpha)
            it.setShadowElevation(params.shadowElevation)
            val cameraDistance = params.cameraDistance
            // Camera distance and compositing strategy add a changed-flag bit only when the new
            // value differs, so unchanged values leave the flags alone; the other properties go
            // through their setters on every call.
            if (it.cameraDistance != cameraDistance) {
                it.changedFlags = it.changedFlags or 0x800
                it.cameraDistance = cameraDistance
            }
            it.setRotationZ(params.rotationZ)
            it.setShape(params.shape)
            it.setClip(params.clip)
            it.setAmbientShadowColor(params.ambientShadowColor)
            it.setSpotShadowColor(params.spotShadowColor)
            it.setRenderMode(0)
            val strategy = params.compositingStrategy
            if (it.compositingStrategy != strategy) {
                it.changedFlags = it.changedFlags or 0x80000
                it.compositingStrategy = strategy
            }
            Unit
        }
    }

}
