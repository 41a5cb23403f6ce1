/*
 * Produces one of many unrelated values, picked by caseIndex, when invoked with no argument. Most
 * branches read the payload and return a log message, a looked-up object or a freshly built
 * helper. A few update state on the payload and return Unit. Indexes 0 through 28 have their own
 * branches, and any other index invalidates focus on a FocusNode payload. A payload of the wrong
 * type for the chosen index makes the cast throw ClassCastException.
 */
package app.concurrent

import adapters.EventSourceAdapter
import analytics.AnalyticsClient
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import bounds.LayoutBoundsHelper
import checks.Preconditions
import com.amplitude.android.internal.locators.ComposeViewTargetLocator
import com.datadog.android.rum.internal.domain.scope.RumResourceScope
import core.FeatureSdkCore
import dbref.DatabaseRef
import dispatch.PositionDispatcher
import feature.FeatureKey
import focus.FocusNode
import geometry.ContentBounds
import holder.ValueHolder
import http.RequestFactory
import input.ViewRef
import layout.LayoutEntry
import layout.SlotState
import layout.SubcomposeState
import node.UiNode
import pipeline.EventPipeline
import platform.StoreHost
import producers.ValueSource
import reflect.ClassAvailability
import refs.RefHolder
import response.ResponseHandler
import rum.RumFeatureHost
import sdk.SdkCoreImpl
import site.SiteConfig
import sources.EventSource
import sqlite.FrameworkOpenHelper
import sqlite.OpenHelperConfig
import store.ValuesStore
import telemetry.TelemetryEventId
import tracking.ActivityLifecycleTracker
import values.StateHolder
import values.ValueProvider
import vector.VectorListView
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 0 and implements Function0, so an instance serves wherever a
 * no-argument Kotlin function is expected; payload and caseIndex are fixed at construction.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
class MultiActionRunnable(val payload: Any, val caseIndex: Int): Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? =  when(caseIndex) {
        0 -> {
            // The message embeds the capacity read at the moment of invocation, not at
            // construction.
            val queue = payload as BackPressuredBlockingQueue
            "BackPressuredBlockingQueue reached capacity:${queue.capacity}"
        }
        1 -> {
            val r = payload as Runnable
            "Dropped scheduled item in LoggingScheduledThreadPoolExecutor queue: $r"
        }
        2 -> {
            val entries = payload as List<LayoutEntry>
            // Returns the first entry whose owner is active, or null when none is active or the
            // list is empty.
            entries.firstOrNull { it.owner.isActive() }
        }
        3 -> {
            val holder = payload as StateHolder
            holder.current
        }
        4 -> {
            val provider = payload as ValueProvider
            provider.provide()
        }
        5 -> {
            val tracker = payload as ActivityLifecycleTracker
            tracker.sdkCore.getFeature("rum-activity-tracking")
        }
        6 -> {
            val slot = payload as SlotState
            // Only an inactive slot deactivates its composition, and a null composition is
            // skipped.
            if (!slot.active.value) {
                slot.composition?.deactivate()
            }
            Unit
        }
        7 -> {
            val manager = (payload as SubcomposeState).state()
            val root = manager.root
            // The child count comes from the root's folded children and is compared with the
            // manager's current index.
            val childCount = (root.foldedChildren() as VectorListView).vector.size
            // The children changed since the last pass, so every slot has to recompose.
            if (manager.currentIndex != childCount) {
                // Every slot gets forceRecompose, then one remeasure is requested: a lookahead
                // remeasure when the root has a lookahead root, a normal one otherwise, each
                // skipped if already pending.
                manager.slotStates.forEachValue { (it as SlotState).forceRecompose = true }
                if (root.lookaheadRoot != null) {
                    if (!root.layoutDelegate.lookaheadMeasurePending) root.requestLookaheadRemeasure()
                } else {
                    if (!root.isMeasurePending()) root.requestRemeasure()
                }
            }
            Unit
        }
        8 -> {
            val identity = payload as TelemetryEventId
            // Formats with Locale.US so the text does not depend on the device locale.
            java.lang.String.format(
                Locale.US,
                "Already seen telemetry event with identity=%s, rejecting.",
                identity
            )
        }
        9 -> {
            val delegate = (payload as UiNode).layoutDelegate
            // Marks the measure pass's children dirty, and the lookahead pass's too when one
            // exists.
            delegate.measurePass.childrenDirty = true
            delegate.lookaheadPass?.childrenDirty = true
            Unit
        }
        10 -> {
            val host = payload as StoreHost
            val store = host.registry.store as ValuesStore
            // A released store is left alone. When enteredComposition is already true the error is
            // reported, onEnter still runs, and the flag is set only after onEnter returns.
            if (!store.released) {
                if (store.enteredComposition) {
                    Preconditions.reportError(
                        "ManagedValuesStore tried to enter composition twice. " +
                                "Did you attempt to install the same store multiple times" +
                                " or into two compositions?",
                    )
                }
                store.onEnter()
                store.enteredComposition = true
            }
            Unit
        }
        11 -> {
            val source = payload as ValueSource
            source.produce()
        }
        12 -> {
            val dispatcher = payload as PositionDispatcher
            // The pending task is cleared before dispatching, and the trace section closes in
            // finally, so it ends even when dispatch throws.
            dispatcher.pendingTask = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                dispatcher.dispatch()
            } finally {
                Trace.endSection()
            }
            Unit
        }
        13 -> {
            val locator = payload as ComposeViewTargetLocator
            // Returns a new LayoutBoundsHelper on every invocation.
            LayoutBoundsHelper(locator.a)
        }
        14 -> {
            val config = payload as OpenHelperConfig
            val helper: SQLiteOpenHelper = when{
                // A named database with useNoBackupDirectory opens at an absolute path under
                // noBackupFilesDir; otherwise the name is passed as is, including null.
                config.name != null && config.useNoBackupDirectory -> FrameworkOpenHelper(
                    config.context,
                    File(config.context.noBackupFilesDir, config.name).absolutePath,
                    DatabaseRef(1),
                    config.callback, config.allowDataLossOnRecovery )
                else -> FrameworkOpenHelper(
                    config.context,
                    config.name,
                    DatabaseRef(1),
                    config.callback,
                    config.allowDataLossOnRecovery )
            }
            // Write-ahead logging is applied after construction, to whichever helper was built.
            helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
            helper
        }
        15 -> {
            val holder = payload as ValueHolder
            // Returns whether the fragment activity class can be loaded, passing the client's
            // logger to the check.
            ClassAvailability.isAvailable(
                "androidx.fragment.app.FragmentActivity",
                (holder.value as AnalyticsClient).logger()
            )
        }
        16 -> {
            val ref = payload as RefHolder
            "Unable to clear the NDK crash report file: ${(ref.element as File).absolutePath}"
        }
        17 -> {
            // Returns the input method manager from the referenced view's context.
            val ref = payload as ViewRef
            (ref.target as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        18 -> {
            val holder = payload as ValueHolder
            // Builds an input connection for the held view; the false argument means it is not a
            // full editor.
            BaseInputConnection((holder.value as View), false)
        }
        19 -> {
            val source = payload as EventSource
            EventSourceAdapter(source)
        }
        20 -> {
            val host = payload as RumFeatureHost
            // Returns null rather than throwing when the core is not a FeatureSdkCore.
            host.coreProvider.sdkCore() as? FeatureSdkCore
        }
        21 -> {
            val pipeline = payload as EventPipeline
            val storage = pipeline.storage
            val client = pipeline.client
            val configuration = client.configuration
            val scope = pipeline.scope
            val dispatcher = client.ioDispatcher
            // The handler receives the storage's response state as read once, at creation time.
            val state = storage.responseState.get()
            val logger = storage.logger
            ResponseHandler(storage, pipeline, configuration, scope, dispatcher, logger, state)
        }
        22 -> {
            // The raw "type" value goes into the message and prints as null when the key is
            // absent.
            val event = payload as Map<*, *>
            "RUM feature received an event with unknown value of \"type\" property=${event["type"]}."
        }
        23 -> {
            val layoutCoordinates = payload as ContentBounds
            // Returns the payload unchanged.
            layoutCoordinates
        }
        24 -> {
            val core = payload as SdkCoreImpl
            core.coreFeature().contextProvider
        }
        25 -> {
            val featureKey = payload as FeatureKey
            java.lang.String.format(
                Locale.US,
                "SDK core already has \"%s\" listener registered.",
                featureKey
            )
        }
        26 -> {
            val site = payload as SiteConfig
            "Unable to find host for site ${site.siteName}; we will retry later."
        }
        27 -> {
            val factory = payload as RequestFactory
            // Keep only tab and printable ASCII characters of the system agent.
            val systemAgent = System.getProperty("http.agent")
                ?.filter { it == '\t' || (' ' <= it && it < '\u007f') }
                .orEmpty()
            // When the property is unset, or only spaces or control characters were in it, a
            // default agent is built from the SDK version and the device's OS version, model and
            // build id.
            if (systemAgent.isBlank()) {
                val deviceInfo = factory.deviceInfo
                "Datadog/${factory.sdkVersion} (Linux; U; Android ${deviceInfo.osVersion()}; " +
                    "${deviceInfo.deviceModel()} Build/${deviceInfo.deviceBuildId()})"
            } else {
                systemAgent
            }
        }
        28 -> {
            val resourceScope = payload as RumResourceScope
            // Formats with Locale.US; the message reports that a zero or negative duration was
            // forced to 1ns.
            java.lang.String.format(
                Locale.US,
                "The computed duration for your resource: %s was 0 or negative." +
                    " In order to keep the resource event we forced it to 1ns.",
                resourceScope.c
            )
        }
        else -> {
            // Any index above 28 treats the payload as a FocusNode and invalidates its focus.
            val node = payload as FocusNode
            node.invalidateFocus()
            Unit
        }
    }
}
