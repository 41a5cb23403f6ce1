/*
 * Tests SwitchLambda cases on plain JVM, mostly font resolution. Case 2 takes a request through
 * the resolver and its size-1 cache, then falls back to a default value or a platform typeface.
 * Other tests cover loader and callback order, result caching, error sinks, license requests,
 * coroutine error handlers, and subscriptions and registrations. The mutable load field and the
 * loads list are shared by the holder's loader, so a test can swap loader behaviour and check
 * which weights were loaded and in what order.
 */
package app.credential

import app.cache.ResultCache
import app.callbacks.Listener
import app.collection.*
import app.disposal.Subscription
import app.errors.*
import app.font.*
import app.player.*
import app.registry.EventSource
import app.results.EmptyResult
import com.valsafen.android.api.contentprotection.*
import com.valsafen.android.internal.view.e_2
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import java.io.IOException

class SwitchLambdaTest {
    private val loads = mutableListOf<Int>()
    /**
     * By default a face is named by its weight; tests replace this to make loads fail, miss or
     * report identity.
     */
    private var load: (Font) -> Any? = { "face-${it.weight.value}" }
    /**
     * The platform loader returns the family's name for a file source and "default" otherwise.
     */
    private val platform = object : FontLoader {
        override fun createFromFamily(family: FontFileSource, weight: FontWeight, style: Int) = family.name
        override fun createDefault(style: Int, weight: FontWeight) = "default"
    }
    private val cache = AsyncFontCache(primary = BoundedCache(1))
    /**
     * Every load through the holder records its weight in loads before calling the current load
     * behaviour.
     */
    private val holder = FontRequestHolder(AsyncFontResolver(cache, CoroutineScope(Job())),
        PlatformFontLoader { loads += it.weight.value; load(it) }, { "dflt" }, TypefaceHolder(platform))

    /**
     * Case 2 resolves the request and returns the value of the resulting FontResult; the callback
     * does nothing.
     */
    private fun resolve(family: Any?, weight: Int = 400, style: Int = 0) =
        (SwitchLambda(2, holder, FontRequest(family, FontWeight(weight), style, 0))({ _: Any? -> }) as FontResult).value

    private fun family(vararg weights: Int) = FontFamilyResult(weights.map { Font(FontWeight(it)) })

    @Test
    fun loaderSeesValueBeforeCallback() {
        val seen = mutableListOf<String>()
        // Case 0 passes the value to the loader before the callback; a null callback is skipped.
        SwitchLambda(0, Loader { seen += "l$it" }, Callback { seen += "c$it" })("v")
        SwitchLambda(0, Loader { seen += "l$it" }, null)("w")
        assertEquals(listOf("lv", "cv", "lw"), seen)
    }

    @Test
    fun fontWeightMatching() {
        fun c(vararg w: Int) = w // requested weight, face expected, faces of the family
        // For a request from 400 to 500, the resolver tries weights up to 500 going up, then lower
        // weights going down, then higher ones: 450 gives 500 from {300,500,700}, 300 from
        // {300,700} and 600 from {600,700}. Below 400 it looks lower first, so 350 gives 300; 200
        // has nothing lower and gives 500. Above 500 it looks higher first, so 600 gives 700 and
        // 800 falls back to 500.
        listOf(c(700, 700, 300, 700), c(450, 300, 300, 700), c(450, 500, 300, 500, 700), c(450, 600, 600, 700),
            c(350, 300, 300, 500), c(200, 500, 500, 700), c(600, 700, 300, 500, 700), c(800, 500, 300, 500)
        ).forEach { assertEquals("${it[0]}", "face-${it[1]}", resolve(family(*it.copyOfRange(2, it.size)), it[0])) }
        val (up4, it4, up7) = listOf(400 to 0, 400 to 1, 700 to 0).map { (w, s) -> Font(FontWeight(w), s) }
        // A request for 700 italic picks the 400 italic face over the 700 upright one, and a
        // request for 400 upright picks the upright face.
        load = { "face-${it.weight.value}-${it.style}" } // the style outranks the weight
        assertEquals(listOf("face-400-1", "face-400-0"),
            listOf(resolve(FontFamilyResult(listOf(up4, it4, up7)), 700, 1), resolve(FontFamilyResult(listOf(it4, up4)))))
    }

    @Test
    fun fontCacheFallbackAndMisses() {
        val (f300, f700, f100, f900) = listOf(300, 700, 100, 900).map { family(it) }
        listOf(f300, f300, f700, f300).forEach { resolve(it) }
        // The cache holds one entry, so loading 700 evicts 300 and the third 300 request loads
        // again.
        assertEquals(listOf(300, 700, 300), loads)
        load = { throw IOException() }
        // A throwing load returns "dflt" and is not cached, so weight 100 is loaded twice.
        val failed = List(2) { resolve(f100) }
        load = { null }
        // A null load also returns "dflt" but is remembered, so weight 900 is loaded once.
        val missed = List(2) { resolve(f900) }
        assertEquals(List(5) { "dflt" } + listOf("default", "default", "serif"), failed + missed +
            listOf(family(), null, FontResourceSource, FontFileSource("serif")).map { resolve(it) })
        // A family of an unsupported type, here a String, fails with "Could not load font".
        assertEquals("Could not load font", assertThrows(IllegalStateException::class.java) { resolve("x") }.message)
        val (a, b) = family(400) to family(400)
        load = { if (it === a.fonts[0]) "A-400" else "B-400" }
        // a and b have equal weights but separate Font objects. Each gets its own load, and the
        // repeated b is served from the cache.
        assertEquals(listOf("A-400", "B-400", "B-400"), listOf(a, b, b).map { resolve(it) })
        assertEquals(listOf(300, 700, 300, 100, 100, 900, 400, 400), loads)
    }

    @Test
    fun cacheableResultStoredOtherEvicts() {
        val rc = ResultCache()
        val req = FontRequest(null, FontWeight(400), 0, 0)
        val r = FontResult("t", true)
        // Case 3 stores a cacheable result under the request; a non-cacheable one removes the
        // entry.
        SwitchLambda(3, rc, req)(r)
        assertSame(r, rc.entries[req])
        SwitchLambda(3, rc, req)(FontResult("t", false))
        assertTrue(rc.entries.isEmpty())
    }

    @Test
    fun sinkDrmAndViewErrors() {
        val got = mutableListOf<Any?>()
        // Case 4 reports to the sink, which records null.
        SwitchLambda(4, ErrorSink { got += "done $it" }, object : ErrorHandler {})(0)
        val drm = object : ContentProtectionIntegration {
            override fun onLicenseRequest(request: Any, callback: LicenseRequestCallback) { got += request; got += callback }
            override fun onLicenseResponse(response: Response, callback: LicenseResponseCallback) { got += response; got += callback }
        }
        val args = listOf(kotlin.jvm.internal.w_2(), object : LicenseRequestCallback {},
            object : Response {}, object : LicenseResponseCallback {}, IOException())
        // Case 12 forwards the request and callback to onLicenseRequest, and case 13 forwards the
        // response and callback to onLicenseResponse.
        SwitchLambda(12, drm, args[0])(args[1])
        SwitchLambda(13, drm, args[2])(args[3])
        val handler = CoroutineExceptionHandler { _, t -> got += t }
        // Case 14 hands a non-null throwable to the handler and ignores null.
        listOf(args[4], null).forEach { SwitchLambda(14, e_2(), handler)(it) }
        assertEquals(listOf("done null") + args, got)
    }

    @Test
    fun registrationsKeepBothEnds() = runBlocking {
        // Case 18 launches one child job in the calling scope and returns an empty result of kind
        // 2.
        assertEquals(2, (SwitchLambda(18, this, PlayerHolder())(null) as EmptyResult).kind)
        assertEquals(1, coroutineContext.job.children.count())
        val src = EventSource()
        val l = object : Listener {}
        // Case 15 adds the listener to the source and returns a kind-8 subscription holding both
        // ends.
        val s = SwitchLambda(15, src, l)(null) as Subscription
        val (sh, o) = SubscriptionHolder() to object : Observer {}
        val (t, o2) = PlayerHolder() to PlayerHolder()
        // Cases 17, 19 and 20 register their observers and return subscriptions of kinds 11, 12
        // and 13.
        val kinds = listOf(SwitchLambda(17, sh, o), SwitchLambda(19, t, o2), SwitchLambda(20, t, object : PlayerObserver {}))
            .map { (it(null) as Subscription).kind }
        assertEquals(listOf(8, l, src, listOf(l), 11, 12, 13), listOf(s.kind, s.target, s.source, src.listeners) + kinds)
        assertEquals(listOf(listOf(o), listOf(o2)), listOf(sh.bus.observers, t.observers))
        // Subscribing through case 17 sets the holder's active flow to true.
        assertTrue(sh.active.flow.value)
    }
}
