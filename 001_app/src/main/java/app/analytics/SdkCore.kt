/*
 * One class that supplies small implementations for several interfaces, plus a companion holding
 * process-wide configuration fields and static helpers. The constructor's type affects only
 * toString: type 0 prints the static configuration as a ConfigDB record. The helpers cover
 * piecewise-linear table interpolation, typeface creation, a one-segment Path, surrogate-aware
 * deletion around the cursor in an Editable, and reading a replay flag from a features context.
 * Most instance overrides return fixed values or delegate to those helpers.
 */
package app.analytics

import android.app.Application
import android.content.Context
import android.graphics.Path
import android.graphics.Typeface
import android.text.Editable
import android.text.Selection
import android.view.inputmethod.InputConnectionWrapper
import cache.StorageContext
import channels.ChannelConfig
import client.Client
import client.ClientConfig
import client.ClientFactory
import commands.RequestException
import commands.RetryPolicy
import compat.SpannedMarker
import compat.TypefaceBuilder
import fonts.Font
import fonts.FontLoader
import fonts.FontOptions
import hooks.AnalyticsHooks
import http.HttpClient
import identify.IdentifyRequest
import input.StringifyWrapper
import interceptor.IdentifyInterceptor
import interceptor.InterceptorCallback
import logging.Log2
import media.MediaHooks
import models.ModelParser
import monitoring.DatadogContext
import network.ErrorContext
import network.ErrorSource
import options.Options
import settings.Settings
import spans.ComposingSpan
import storage.StorageProvider
import styles.StyleChecker
import tracking.DeviceIdStorage
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

open class SdkCore(@JvmField val type: Int) : RetryPolicy, ClientFactory, StorageProvider, FontLoader, ModelParser,
    StyleChecker, AnalyticsHooks, MediaHooks {

    /**
     * These fields are mutable globals shared by every SdkCore; ResultCallback writes mIPv6Address
     * after an IPv6 fetch, and toString on a type 0 instance reads the configuration fields.
     */
    companion object {
        @JvmField
        var application: Application? = null

        @JvmField
        var remoteConfig: JSONObject? = null

        @JvmField
        var mAppId: String? = null

        @JvmField
        var mKind: String? = null

        @JvmField
        var mAllowedScreenDevices: ConcurrentHashMap<String, MutableMap<String, Any>>? = null

        @JvmField
        var mFeatures: ConcurrentHashMap<String, Map<String, Any>>? = null

        @JvmField
        var mMetricsParams: ConcurrentHashMap<String, Map<String, Any>>? = null

        @JvmField
        var mChannelConfig: ChannelConfig? = null

        @JvmField
        var mExternalIPV4Address: String? = null

        @JvmField
        var mIPv6Address: String? = null

        @JvmField
        var mTestIPs: ArrayList<String>? = null

        @JvmField
        var instance: SdkCore? = null

        // Maps value through the table fromValues -> toValues, interpolating linearly between entries
        // and extrapolating proportionally past the last entry.
        @JvmStatic
        fun interpolate(value: Float, fromValues: FloatArray, toValues: FloatArray): Float {
            val abs = Math.abs(value)
            val signum = Math.signum(value)
            // binarySearch needs fromValues sorted ascending; a non-negative index is an exact
            // match, returned with the sign of value restored.
            val index = Arrays.binarySearch(fromValues, abs)
            if (index >= 0) {
                return signum * toValues[index]
            }
            // On a miss binarySearch returns -(insertionPoint) - 1, so lowerIndex is the last
            // entry below abs, or -1 if abs is below every entry.
            val insertionPoint = -(index + 1)
            val lowerIndex = insertionPoint - 1
            // Past the last entry the last pair's ratio scales the signed value: with fromValues
            // [1, 2, 4] and toValues [10, 20, 40], value 8 gives 40 / 4 * 8 = 80. A last entry of
            // 0 returns 0 rather than dividing by zero. fromValues must be non-empty, since an
            // empty array makes lowerIndex -1 equal size - 1 and fromValues[-1] throws.
            if (lowerIndex >= fromValues.size - 1) {
                val lastFrom = fromValues[fromValues.size - 1]
                val lastTo = toValues[fromValues.size - 1]
                if (lastFrom == 0.0f) {
                    return 0.0f
                }
                return lastTo / lastFrom * value
            }
            val startFrom: Float
            val endFrom: Float
            val startTo: Float
            val endTo: Float
            // Below the first entry the segment starts at (0, 0), so 0.5 on the same tables gives
            // 5.
            if (lowerIndex == -1) {
                endFrom = fromValues[0]
                endTo = toValues[0]
                startFrom = 0.0f
                startTo = 0.0f
            } else {
                startFrom = fromValues[lowerIndex]
                endFrom = fromValues[insertionPoint]
                startTo = toValues[lowerIndex]
                endTo = toValues[insertionPoint]
            }
            // Inside the table: -3 lies between 2 and 4, fraction (3 - 2) / (4 - 2) = 0.5, result
            // (20 + 0.5 * 20) * -1 = -30. Equal endpoints give fraction 0 instead of dividing by
            // zero, and the fraction is clamped to [0, 1].
            val fraction = if (startFrom == endFrom) 0.0f else (abs - startFrom) / (endFrom - startFrom)
            return ((endTo - startTo) * Math.max(0.0f, Math.min(1.0f, fraction)) + startTo) * signum
        }

        @JvmStatic
        fun createTypeface(familyName: String?, spec: FontOptions, fontType: Int): Typeface {
            // The platform default is returned unchanged only for type 0, default options and a
            // null or empty family; an empty but non-null name with other options still goes to
            // Typeface.create. Otherwise the base goes through TypefaceBuilder.synthesize with the
            // spec's weight and a flag that is true only for fontType 1.
            if (fontType == 0 && spec == FontOptions.DEFAULT &&
                (familyName == null || familyName.isEmpty())
            ) {
                return Typeface.DEFAULT
            }
            val base = if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, Typeface.NORMAL)
            return TypefaceBuilder.synthesize(base, spec.weight, fontType == 1)
        }

        @JvmStatic
        fun createPath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            // A single straight segment from the start point to the end point.
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        // Deletes around a collapsed selection; a composing span touched by the range is removed whole.
        @JvmStatic
        fun deleteSurroundingSafely(
            wrapper: StringifyWrapper,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            deleteRawCodePoints: Boolean
        ): Boolean {
            var safeBeforeLength: Int
            var safeAfterLength: Int
            // Returns false without editing for a null editable, a negative length, no selection
            // (start or end -1) or a selection that is not collapsed.
            if (editable == null || beforeLength < 0 || afterLength < 0) return false
            var rangeStart = Selection.getSelectionStart(editable)
            var rangeEnd = Selection.getSelectionEnd(editable)
            if (rangeStart != -1 && rangeEnd != -1) {
                if (rangeStart != rangeEnd) return false
                // In code-point mode beforeLength counts code points: walking left, a low
                // surrogate sets lastWasLead and the high surrogate before it completes one code
                // point, while a stray surrogate sets idx to -1 and cancels the deletion. Example:
                // in "a", emoji, "b" with the cursor at 3 and beforeLength 1, index 2 is the low
                // half and index 1 the high half, so rangeStart becomes 1.
                if (deleteRawCodePoints) {
                    safeBeforeLength = Math.max(beforeLength, 0)
                    var idx = rangeStart
                    val len = editable.length
                    var lastWasLead = false
                    if (idx < 0 || len < idx || safeBeforeLength < 0) {
                        idx = -1
                    } else {
                        while (safeBeforeLength != 0) {
                            if (--idx >= 0) {
                                val cur = editable[idx]
                                if (lastWasLead) {
                                    if (Character.isHighSurrogate(cur)) {
                                        safeBeforeLength--
                                        lastWasLead = false
                                    } else {
                                        idx = -1
                                        break
                                    }
                                } else if (Character.isSurrogate(cur)) {
                                    if (Character.isHighSurrogate(cur)) {
                                        idx = -1
                                        break
                                    } else {
                                        lastWasLead = true
                                    }
                                } else {
                                    safeBeforeLength--
                                }
                            } else {
                                // Reaching the start of the text ends the walk at 0, unless it
                                // stopped between the halves of a pair.
                                idx = if (lastWasLead) -1 else 0
                                break
                            }
                        }
                    }
                    rangeStart = idx
                } else {
                    // In UTF-16 unit mode the lengths are just clamped to the text bounds.
                    rangeStart = Math.max(rangeStart - beforeLength, 0)
                }
                if (deleteRawCodePoints) {
                    safeAfterLength = Math.max(afterLength, 0)
                    var idx = rangeEnd
                    val len = editable.length
                    var lastWasLead = false
                    if (idx < 0 || len < idx || safeAfterLength < 0) {
                        rangeEnd = -1
                    } else {
                        // The rightward walk mirrors the left one: a high surrogate must be
                        // followed by a low one to count as one code point, and a lone low
                        // surrogate or a pair cut off by the end of text gives -1.
                        while (true) {
                            if (safeAfterLength == 0) {
                                rangeEnd = idx
                                break
                            }
                            if (idx >= len) {
                                rangeEnd = if (lastWasLead) -1 else len
                                break
                            }
                            val cur = editable[idx]
                            if (lastWasLead) {
                                if (Character.isLowSurrogate(cur)) {
                                    safeAfterLength--
                                    idx++
                                    lastWasLead = false
                                } else {
                                    rangeEnd = -1
                                    break
                                }
                            } else if (Character.isSurrogate(cur)) {
                                if (Character.isLowSurrogate(cur)) {
                                    rangeEnd = -1
                                    break
                                } else {
                                    idx++
                                    lastWasLead = true
                                }
                            } else {
                                safeAfterLength--
                                idx++
                            }
                        }
                    }
                } else {
                    rangeEnd = Math.min(rangeEnd + afterLength, editable.length)
                }
                // Deletion happens only when at least one ComposingSpan intersects the range; the
                // range is widened to cover each such span whole, clamped to the text, and deleted
                // inside a batch edit on the wrapper. With no such span nothing is deleted and
                // false is returned.
                if (rangeStart != -1 && rangeEnd != -1) {
                    var start = rangeStart
                    var end = rangeEnd
                    val spans = editable.getSpans(rangeStart, rangeEnd, ComposingSpan::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            start = Math.min(spanStart, start)
                            end = Math.max(spanEnd, end)
                        }
                        start = Math.max(start, 0)
                        end = Math.min(end, editable.length)
                        (wrapper as InputConnectionWrapper).beginBatchEdit()
                        editable.delete(start, end)
                        (wrapper as InputConnectionWrapper).endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }

        // Reads the "has_replay" flag stored under the given key in the session-replay feature context.
        @JvmStatic
        fun hasReplay(datadogContext: DatadogContext, key: String): Boolean {
            // Looks up featuresContext["session-replay"][key]["has_replay"]; a missing level or a
            // value that is not a Boolean yields false.
            val map = (datadogContext.featuresContext as Map<*, *>)["session-replay"] as Map<*, *>?
            if (map != null) {
                val entry = map[key] as? Map<*, *>
                val flag = entry?.get("has_replay") as? Boolean
                if (flag != null) {
                    return flag
                }
            }
            return false
        }
    }

    /**
     * No storage directory is supplied, and configure below does nothing.
     */
    override fun getStorageDir(context: StorageContext): File? {
        return null
    }

    override fun configure(context: StorageContext, options: Options) {
    }

    override fun parse(model: Any?): Any? {
        // The model must be a String, or the cast throws; a malformed UUID yields null instead of
        // an exception.
        val s = model as String
        return try {
            UUID.fromString(s)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    override fun createClient(config: ClientConfig): Client {
        // The config's untyped fields are cast to the types HttpClient takes, so a field of the
        // wrong type fails here.
        return HttpClient(
            config.context as Context,
            config.apiKey as String,
            config.settings as Settings,
            config.connectTimeout,
            config.readTimeout
        )
    }

    override fun createIdentifyInterceptor(request: IdentifyRequest): IdentifyInterceptor {
        val config = request.config
        // The preferences file name includes config.name, so each named instance keeps separate
        // interceptor state; files go under an identify-intercept folder in the config's cache
        // directory.
        val preference = "amplitude-identify-intercept-${config.name}"
        val prefs = config.context.getSharedPreferences(preference, Context.MODE_PRIVATE)
        val storage = config.storeFactory.createStore(request)
        val storageDirectory = File(config.cacheDir(), "identify-intercept")
        val callback = InterceptorCallback(request, 1)
        return IdentifyInterceptor(config.name, storage, prefs, storageDirectory, request.executor, callback)
    }

    override fun shouldRetry(error: RequestException): Boolean {
        ConfigService.configDb
        Log2.info(
            "c",
            "shouldRetry received error = " + error
        )
        // Every error is retryable except code HTTP_4XX_ERROR; ResultCallback's command branch
        // asks a RetryPolicy this before executing a command again.
        return "HTTP_4XX_ERROR" != error.code
    }

    override fun getTypeface(fontType: Int, spec: FontOptions): Typeface = createTypeface(null, spec, fontType)

    /**
     * The given font is ignored; every request resolves to the sans-serif family with the
     * requested options.
     */
    override fun getTypefaceFor(font: Font, desc: FontOptions, fontType: Int): Typeface {
        return createTypeface("sans-serif", desc, fontType)
    }

    override fun createStore(): Any = DeviceIdStorage()

    /**
     * Only SpannedMarker instances count as styled, whatever spans another sequence carries.
     */
    override fun isStyled(sequence: CharSequence): Boolean = sequence is SpannedMarker

    override fun getErrorMap(
        context: ErrorContext,
        source: ErrorSource,
        error: Throwable?
    ): Map<String, Any?> = emptyMap()

    override fun toString(): String {
        return when (type) {
            // Type 0 prints the shared static fields, so every type 0 instance prints the same
            // text; other types use the default Object form.
            0 -> "ConfigDB{mAppId='" + mAppId + "', mKind='" + mKind + "', mAllowedScreenDevices='" +
                    mAllowedScreenDevices + "', mFeatures='" + mFeatures + "', mMetricsParams='" + mMetricsParams +
                    "', mChannelConfig='" + mChannelConfig + "', mExternalIPV4Address='" + mExternalIPV4Address +
                    "', mIPv6Address='" + mIPv6Address + "', mTestIPs='" + mTestIPs + "'}"
            else -> super.toString()
        }
    }
}
