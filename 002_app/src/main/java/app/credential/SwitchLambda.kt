/*
 * Runs one of many behaviours on a single argument, picked by the tag fixed at construction, with
 * receiver and capture supplying the other operands. Tag 2 is the largest path. It narrows a font
 * family by style and weight through closestWeight, then looks the font up in the resolver's
 * two-level cache under that cache's lock, loading and storing it on a miss. When the family is
 * not a FontFamilyResult, it falls back to the platform typeface loader instead. Tags 1 and 3
 * change shared state while holding the lock of the object they update, and the credential and
 * content-protection tags hand their three operands to static methods and return what those
 * return. Most tags from 15 up attach a listener or observer first and then return a Subscription
 * over the same pair.
 */
package app.credential

import android.app.PendingIntent
import android.os.CancellationSignal
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController
import app.cache.ResultCache
import app.callbacks.Listener
import app.callbacks.ListenerRegistration
import app.collection.Callback
import app.coroutines.CoroutineErrorHandler
import app.coroutines.CoroutineLauncher
import app.coroutines.CoroutineScope
import app.disposal.Subscription
import app.errors.ErrorHandler
import app.errors.ErrorSink
import app.font.CachedFont
import app.font.Font
import app.font.FontCacheKey
import app.font.FontFamilyResult
import app.font.FontFileSource
import app.font.FontLoadCoroutine
import app.font.FontLoadTask
import app.font.FontRequest
import app.font.FontRequestHolder
import app.font.FontResourceSource
import app.font.FontResult
import app.font.FontWeight
import app.font.PendingFontResult
import app.font.TypefaceResult
import app.player.Observer
import app.player.ObserverCoroutine
import app.player.PlayerHolder
import app.player.PlayerObserver
import app.player.SubscriptionHolder
import app.registry.EventSource
import app.results.EmptyResult
import app.synthesis.FontSynthesis
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SavePasswordResult
import com.google.android.gms.identitycredentials.CreateCredentialHandle
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle
import com.valsafen.android.api.contentprotection.ContentProtectionIntegration
import com.valsafen.android.api.contentprotection.LicenseRequestCallback
import com.valsafen.android.api.contentprotection.LicenseResponseCallback
import com.valsafen.android.api.contentprotection.Response
import java.util.concurrent.CancellationException

// Single-argument callback shared by several call sites; [tag] selects which behaviour runs.
class SwitchLambda(
    val tag: Int,
    val receiver: Any?,
    val capture: Any?
) : (Any?) -> Any? {

    /**
     * Each branch casts receiver, capture and arg to the types its tag expects, so a mismatched tag
     * fails with ClassCastException. Any tag above 19 falls to the last branch.
     */
    override fun invoke(arg: Any?): Any? {
        // Every branch returns from inside the when; branches that act only by side effect return
        // Unit.
        when (tag) {
            // Tag 0: arg reaches the loader first, then the same arg goes to the callback, which
            // is skipped when capture is null.
            0 -> {
                val loader = receiver as Loader
                loader.accept(arg)
                (capture as Callback?)?.onResult(arg)
                return Unit
            }
            // Tag 1: capture is the error the session already holds and arg the error reported at
            // completion; both are merged under session.lock so closeCause and the state change
            // are written together.
            1 -> {
                val session = receiver as SessionState
                val stateError = capture as Throwable?
                val resultError = arg as Throwable?
                synchronized(session.lock) {
                    // closeCause stays null whenever stateError is null, even if arg carries an
                    // error. When both are present, arg is attached to stateError as suppressed
                    // unless it is a CancellationException, which is dropped. Example: stateError
                    // IOException and arg IllegalStateException give closeCause IOException with
                    // one suppressed exception.
                    var finalError = stateError
                    if (finalError != null) {
                        if (resultError != null) {
                            val cause = if (resultError is CancellationException) null else resultError
                            if (cause != null) {
                                finalError.addSuppressed(cause)
                            }
                        }
                    } else {
                        finalError = null
                    }
                    session.closeCause = finalError
                    // The state moves to ShutDown only after closeCause is set, still inside the
                    // same lock.
                    session.stateFlow.update(null, ShutDown.ShutDown)
                }
                return Unit
            }
            // Tag 2: arg is the completion callback handed on to FontLoadTask. The fallback from
            // the holder supplies the value used whenever no font can be loaded.
            2 -> {
                val holder = receiver as FontRequestHolder
                val fontRequest = capture as FontRequest
                val onLoaded = arg as Function1<*, *>
                val resolver = holder.asyncResolver
                val platformLoader = holder.platformLoader
                val onError = holder.fallback
                // result is filled only for a FontFamilyResult family; every other family is
                // handled by the platform path further down.
                var result: Any? = null

                val weight = fontRequest.weight
                val style = fontRequest.style

                when (val source = fontRequest.family) {
                    is FontFamilyResult -> {
                        val entries = source.fonts
                        // The first pass keeps fonts that match both weight and style exactly; the
                        // weight search below runs only when this finds nothing.
                        var candidates = entries.filter { it.weight == weight && it.style == style }
                        if (candidates.isEmpty()) {
                            // Without an exact match, same-style fonts are kept, or every font if
                            // no style matches, and the list is then narrowed to a single weight.
                            candidates = entries.filter { it.style == style }
                            if (candidates.isEmpty()) candidates = entries
                            // The requested weight falls into one of three bands. Below
                            // LowerThreshold, the search prefers lighter weights; above
                            // UpperThreshold, it prefers heavier ones. Anything in between
                            // searches up to UpperThreshold before looking past it. The first two
                            // bands pass no bounds, so a non-empty list always yields a weight.
                            val targetW = weight.compareTo(FontWeight.LowerThreshold)
                            val target = weight.value
                            candidates = if (targetW < 0) {
                                // Light request: prefer the nearest lighter weight
                                val sel = closestWeight(candidates, target, true, null, null)
                                // Every font sharing the chosen weight is kept, not just one.
                                candidates.filter { it.weight == sel }
                            } else if (weight.compareTo(FontWeight.UpperThreshold) > 0) {
                                // Heavy request: prefer the nearest heavier weight
                                val sel = closestWeight(candidates, target, false, null, null)
                                candidates.filter { it.weight == sel }
                            } else {
                                // In between: look up to the upper threshold first, then above it
                                val sel = closestWeight(candidates, target, false, null, FontWeight.UpperThreshold)
                                // The bounded search takes the nearest heavier weight up to
                                // UpperThreshold, or the nearest lighter one when none is heavier.
                                // It yields nothing only when every candidate is heavier than
                                // UpperThreshold, and then the second search takes the lightest of
                                // those.
                                var filtered = candidates.filter { it.weight == sel }
                                if (filtered.isEmpty()) {
                                    val sel2 = closestWeight(candidates, target, false, FontWeight.UpperThreshold, null)
                                    filtered = candidates.filter { it.weight == sel2 }
                                }
                                filtered
                            }
                        }
                        // The cache is read under its lock, primary first and then secondary,
                        // keyed by the first candidate.
                        val asyncCache = resolver.cache
                        // candidates is empty only when the family had no fonts, since each band
                        // above always finds some weight for a non-empty list.
                        val pair: Pair<List<*>?, Any?> = if (candidates.size > 0) {
                            val font = candidates[0]
                            val cached = synchronized(asyncCache.lock) {
                                val key = FontCacheKey(font)
                                asyncCache.primary.get(key) as CachedFont?
                                    ?: asyncCache.secondary.get(key) as CachedFont?
                            }
                            // A hit returns the stored value even when it is null, so a font
                            // recorded in secondary as unloadable is not retried and goes straight
                            // to the fallback below.
                            val loaded: Any? = if (cached != null) {
                                cached.value
                            } else {
                                // If the load throws, the fallback value takes its place but is
                                // not cached, so the font is loaded again next time.
                                var failed = false
                                val value = try {
                                    // The blocking load runs outside the cache lock, so other
                                    // lookups are not held up; the store below takes the lock
                                    // again.
                                    platformLoader.loadBlocking(font)
                                } catch (e: Exception) {
                                    failed = true
                                    onError.invoke(fontRequest)
                                }
                                val key = FontCacheKey(font)
                                // A load that completes without throwing is stored by outcome: a
                                // null result goes to secondary as CachedFont(null), a typeface
                                // goes to primary.
                                if (!failed) synchronized(asyncCache.lock) {
                                    if (value == null) {
                                        asyncCache.secondary.set(key, CachedFont(null))
                                    } else {
                                        asyncCache.primary.put(key, CachedFont(value))
                                    }
                                }
                                value
                            }
                            // A null value, whether cached or freshly loaded, is replaced by the
                            // fallback before synthesis, which also receives the request's
                            // options, weight and style.
                            val typeface = loaded ?: onError.invoke(fontRequest)
                            Pair(
                                null,
                                FontSynthesis.synthesize(fontRequest.options, typeface, font, fontRequest.weight, fontRequest.style)
                            )
                        } else {
                            Pair(null, onError.invoke(fontRequest))
                        }
                        val typefaces = pair.first
                        val entry = pair.second
                        result = if (typefaces == null) {
                            FontResult(entry, true)
                        } else {
                            val task = FontLoadTask(typefaces, entry, fontRequest, resolver.cache, onLoaded, platformLoader)
                            CoroutineLauncher.launch(resolver.scope, null, FontLoadCoroutine(task, null), 1)
                            PendingFontResult(task)
                        }
                    }
                    else -> {}
                }

                // Reached for any family that is not a FontFamilyResult. A null family or a
                // FontResourceSource gets the default typeface for the style and weight, and a
                // FontFileSource is built from the family. Any other family type yields null and
                // ends in IllegalStateException.
                if (result == null) {
                    val config = holder.typefaceHolder
                    val family = fontRequest.family
                    val loader = config.loader
                    val fontResult: FontResult? = if (family != null && family !is FontResourceSource) {
                        if (family is FontFileSource) FontResult(loader.createFromFamily(family, weight, style), true) else null
                    } else {
                        FontResult(loader.createDefault(style, weight), true)
                    }
                    result = fontResult ?: throw IllegalStateException("Could not load font")
                }
                return result
            }
            // Tag 3: stores a finished result for its request under the cache lock. A result that
            // is not cacheable removes any earlier entry for the same request instead.
            3 -> {
                val resultCache = receiver as ResultCache
                val fontRequest = capture as FontRequest
                val fontResult = arg as TypefaceResult
                synchronized(resultCache.lock) {
                    if (fontResult.isCacheable()) {
                        resultCache.entries.put(fontRequest, fontResult)
                    } else {
                        resultCache.entries.remove(fontRequest)
                    }
                }
                return Unit
            }
            // Tag 4: completes the ErrorSink with null and ignores arg.
            4 -> {
                val holder = capture as ErrorHandler
                (receiver as ErrorSink).complete(null)
                return Unit
            }
            // Tags 5 to 11 share one shape: capture is the controller, arg the Play services
            // result, pending intent or handle, and receiver an optional CancellationSignal. All
            // three go to the controller's static method, whose return value is passed back
            // unchanged.
            5 -> {
                val holder = capture as CredentialProviderBeginSignInController
                val result = arg as BeginSignInResult
                return CredentialProviderBeginSignInController.c(receiver as CancellationSignal?, holder, result)
            }
            6 -> {
                val holder = capture as CredentialProviderCreatePasswordController
                val result = arg as SavePasswordResult
                return CredentialProviderCreatePasswordController.l(receiver as CancellationSignal?, holder, result)
            }
            7 -> {
                val holder = capture as CredentialProviderCreatePublicKeyCredentialController
                val intent = arg as PendingIntent
                return CredentialProviderCreatePublicKeyCredentialController.k(receiver as CancellationSignal?, holder, intent)
            }
            8 -> {
                val holder = capture as CredentialProviderGetSignInIntentController
                val intent = arg as PendingIntent
                return CredentialProviderGetSignInIntentController.l(receiver as CancellationSignal?, holder, intent)
            }
            9 -> {
                val holder = capture as CreateDigitalCredentialController
                val requestToken = arg as CreateCredentialHandle
                return CreateDigitalCredentialController.m(receiver as CancellationSignal?, holder, requestToken)
            }
            10 -> {
                val holder = capture as CreatePasswordCredentialController
                val requestToken = arg as CreateCredentialHandle
                return CreatePasswordCredentialController.e(receiver as CancellationSignal?, holder, requestToken)
            }
            11 -> {
                val holder = capture as CredentialProviderGetDigitalCredentialController
                val requestToken = arg as PendingGetCredentialHandle
                return CredentialProviderGetDigitalCredentialController.c(receiver as CancellationSignal?, holder, requestToken)
            }
            // Tags 12 and 13 pass the ContentProtectionIntegration receiver, the captured value
            // and the license callback to one of two d_2.a overloads, selected by capture's type.
            12 -> {
                val func = capture as kotlin.jvm.internal.w_2
                val callback = arg as LicenseRequestCallback
                return com.valsafen.android.internal.drm.d_2.a(receiver as ContentProtectionIntegration, func, callback)
            }
            13 -> {
                val response = capture as Response
                val callback = arg as LicenseResponseCallback
                return com.valsafen.android.internal.drm.d_2.a(receiver as ContentProtectionIntegration, response, callback)
            }
            // Tag 14: arg may be null and is passed along with the handler and receiver.
            14 -> {
                val holder = capture as CoroutineErrorHandler
                val resultError = arg as Throwable?
                return com.valsafen.android.internal.view.e_2.a(
                    receiver as com.valsafen.android.internal.view.e_2, holder, resultError
                )
            }
            // Tags 15 and 16 register capture on the EventSource before building the Subscription,
            // so the listener is already attached when the caller gets the handle.
            15 -> {
                val list = receiver as EventSource
                val listener = capture as Listener
                list.register(listener)
                return Subscription(8, list, listener)
            }
            16 -> {
                val source = receiver as EventSource
                val listener = capture as ListenerRegistration
                source.register(listener)
                return Subscription(9, source, listener)
            }
            // Tag 17: the observer is subscribed to the holder's bus before active is set to true,
            // and the Subscription wraps the holder rather than the bus.
            17 -> {
                val holder = receiver as SubscriptionHolder
                val eventBus = holder.bus
                val subscription = capture as Observer
                eventBus.subscribe(subscription)
                holder.active.setValue(true)
                return Subscription(11, holder, subscription)
            }
            // Tag 18: starts an ObserverCoroutine for the captured holder in the receiver's scope
            // and returns an EmptyResult instead of a Subscription.
            18 -> {
                val coroutine = ObserverCoroutine(capture as PlayerHolder, null)
                CoroutineLauncher.launch(receiver as CoroutineScope, null, coroutine, 1)
                return EmptyResult(2)
            }
            // Tag 19: capture is appended to the receiver's observers before the Subscription over
            // the pair is built.
            19 -> {
                val token = receiver as PlayerHolder
                val list = token.observers
                val observer = capture as PlayerHolder
                list.add(observer)
                return Subscription(12, token, observer)
            }
            else -> {
                val token = receiver as PlayerHolder
                val observer = capture as PlayerObserver
                return Subscription(13, token, observer)
            }
        }
    }

    // Finds the weight closest to [target]: an exact match wins, otherwise the nearest lighter or
    // heavier one depending on [preferLower]. Weights outside [minWeight]..[maxWeight] are skipped.
    private fun closestWeight(
        fonts: List<Font>,
        target: Int,
        preferLower: Boolean,
        minWeight: FontWeight?,
        maxWeight: FontWeight?
    ): FontWeight? {
        // lower tracks the heaviest weight below target and higher the lightest above it. Example:
        // weights 300, 500 and 700 with target 400 give lower 300 and higher 500, so preferLower
        // returns 300 and otherwise 500. With maxWeight 450, both 500 and 700 are skipped and both
        // modes return 300.
        var lower: FontWeight? = null
        var higher: FontWeight? = null
        for (font in fonts) {
            val fontWeight = font.weight
            if (minWeight != null && fontWeight.value < minWeight.value) continue
            if (maxWeight != null && fontWeight.value > maxWeight.value) continue
            if (fontWeight.value < target) {
                if (lower == null || fontWeight.value > lower.value) {
                    lower = fontWeight
                }
            } else {
                // In this branch the weight is at least target, so this test catches an exact
                // match; both ends take it and the loop stops, making it the answer in either
                // mode.
                if (fontWeight.value <= target) {
                    lower = fontWeight
                    higher = fontWeight
                    break
                }
                if (higher == null || fontWeight.value < higher.value) {
                    higher = fontWeight
                }
            }
        }
        // The other side is used when the preferred one is empty. null comes back only when fonts
        // is empty or every weight lies outside the bounds.
        return if (preferLower) lower ?: higher else higher ?: lower
    }
}
