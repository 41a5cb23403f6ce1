/*
 * Checks SdkCore's helpers under Robolectric: interpolation, typefaces and paths, deleting around
 * composing text, the replay flag, identifier parsing, style detection, and building the client
 * and interceptor.
 */
package app.analytics

import android.graphics.RectF
import android.graphics.Typeface
import android.text.*
import android.view.View
import android.view.inputmethod.BaseInputConnection
import client.ClientConfig
import fonts.*
import http.HttpClient
import identify.*
import input.StringifyWrapper
import monitoring.DatadogContext
import settings.Settings
import spans.ComposingSpan
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTypeface
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SdkCoreTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun interpolatesThroughTable() {
        // Past the last point 4 gives 30·4/2 = 60, below the first 0.5 gives 10·0.5 = 5, and −1.5
        // mirrors 1.5: −(10 + 0.5·20) = −20.
        val f = { v: Float -> SdkCore.interpolate(v, floatArrayOf(1f, 2f), floatArrayOf(10f, 30f)) }
        assertEquals(listOf(60f, 5f, -20f), listOf(f(4f), f(0.5f), f(-1.5f)))
    }

    @Test
    fun typefacesAndPath() {
        // A null font gives Typeface.DEFAULT; weight 700 yields sans-serif with style 700.
        assertSame(Typeface.DEFAULT, SdkCore.createTypeface(null, FontOptions.DEFAULT, 0))
        val desc = (Shadow.extract(SdkCore(1).getTypefaceFor(Font(), FontOptions(700), 0)) as ShadowTypeface).fontDescription
        assertEquals("sans-serif" to 700, desc.familyName to desc.style)
        val b = RectF()
        SdkCore.createPath(0f, 0f, 10f, 5f).computeBounds(b, true)
        assertEquals(RectF(0f, 0f, 10f, 5f), b)
    }

    /**
     * Cursor at 5, chars 0–5 optionally composing; deletes one char before the cursor and returns
     * the result and the remaining text.
     */
    private fun delete(text: String, span: Boolean, codePoints: Boolean): Pair<Boolean, String> {
        val e = SpannableStringBuilder(text)
        Selection.setSelection(e, 5)
        if (span) e.setSpan(ComposingSpan(), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val w = StringifyWrapper(BaseInputConnection(View(ctx), true), true)
        return SdkCore.deleteSurroundingSafely(w, e, 1, 0, codePoints) to e.toString()
    }

    @Test
    fun deletesComposingTextWhole() {
        // Deleting into a composing span removes the whole span; without a span nothing changes.
        assertEquals(true to " world", delete("hello world", true, false))
        assertEquals(false to "hello world", delete("hello world", false, false))
        // In code-point mode an unpaired high surrogate before the cursor blocks the delete, while
        // a full pair inside the span goes with it.
        assertEquals(false to "abcd\uD83D more", delete("abcd\uD83D more", true, true))
        assertEquals(true to "", delete("abc\uD83D\uDE00", true, true))
    }

    @Test
    fun readsReplayFlagParsesUuidAndChecksStyle() {
        val dd = DatadogContext(mapOf("session-replay" to mapOf("v1" to mapOf("has_replay" to true))))
        // The flag sits under session-replay, then the given key, then has_replay; a missing key
        // reads as false.
        assertTrue(SdkCore.hasReplay(dd, "v1"))
        assertFalse(SdkCore.hasReplay(dd, "v2"))
        val u = "123e4567-e89b-12d3-a456-426614174000"
        assertEquals(u, SdkCore(1).parse(u).toString())
        assertNull(SdkCore(1).parse("x"))
        assertTrue(SdkCore(1).isStyled(SpannableString("a")))
        assertFalse(SdkCore(1).isStyled("a"))
    }

    @Test
    fun buildsClientAndInterceptor() {
        val s = Settings()
        val c = SdkCore(1).createClient(ClientConfig(ctx, "key", s, 1000, 2000)) as HttpClient
        assertEquals(listOf(ctx, "key", s, 1000, 2000), listOf(c.context, c.apiKey, c.settings, c.connectTimeout, c.readTimeout))
        // The trailing lambdas are the store factory and an executor that drops its work.
        val i = SdkCore(1).createIdentifyInterceptor(IdentifyRequest(IdentifyConfig("main", ctx) { "store" }) {})
        assertEquals("main" to "store", i.name to i.storage)
        assertEquals(File(ctx.cacheDir, "identify-intercept"), i.storageDirectory)
        // The context returns one cached preferences object per name, so assertSame holds.
        assertSame(ctx.getSharedPreferences("amplitude-identify-intercept-main", 0), i.prefs)
    }
}
