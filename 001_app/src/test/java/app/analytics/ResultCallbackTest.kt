/*
 * Checks how commands retry and report through ResultCallback, and how its numbered cases parse
 * config, store an IPv6 address and gather provider attributes. Sink records every outcome in
 * order, so assertions compare exact sequences.
 */
package app.analytics

import attributes.AttributeCollector
import callbacks.ConfigCallback
import channels.UrlCallback
import commands.*
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultCallbackTest {
    class Sink : Callback, ConfigCallback {
        val got = ArrayList<Any?>()
        override fun onSuccess(obj: Any?) { got += obj }
        override fun onSuccess(success: Boolean) { got += success }
        override fun onFailure(error: RequestException) { got += error.code }
    }

    /**
     * Runs a command whose request always fails with code, allowing three attempts; status 4 means
     * it finished.
     */
    private fun failing(code: String, policy: RetryPolicy?): List<Any?> {
        val sink = Sink()
        val cmd = Command("cmd", 3, policy) { sink.got += "run"; it.onFailure(RequestException(code, "x")) }
        cmd.execute(sink, true)
        assertEquals(4, cmd.status)
        return sink.got
    }

    @Test
    fun commandRetriesWhilePolicyAllowsAndReportsOnce() {
        val runs = listOf("run", "run", "run")
        // SdkCore(1) retries a 5XX failure through all three attempts before one report but
        // reports a 4XX at once; with no policy any error is retried.
        assertEquals(runs + "HTTP_5XX_ERROR", failing("HTTP_5XX_ERROR", SdkCore(1)))
        assertEquals(listOf("run", "HTTP_4XX_ERROR"), failing("HTTP_4XX_ERROR", SdkCore(1)))
        assertEquals(runs + "HTTP_4XX_ERROR", failing("HTTP_4XX_ERROR", null))
        val sink = Sink()
        // Only the first outcome counts; the later success and failure are dropped.
        Command("cmd", 3, null) { it.onSuccess("ok"); it.onSuccess("late"); it.onFailure(RequestException("X", null)) }.execute(sink, true)
        assertEquals(listOf<Any?>("ok"), sink.got)
    }

    @Test
    fun configFetchParsesIntoConfigDb() {
        val sink = Sink()
        ResultCallback(0, sink, "u").onSuccess("""{"appId":"a1","kind":"tv"}""")
        // A malformed body reports UNKNOWN and leaves the first parse's fields in place.
        ResultCallback(0, sink, "u").onSuccess("{")
        ResultCallback(0, sink, "u").onFailure(RequestException("HTTP_5XX_ERROR", "down"))
        assertEquals(listOf(true, "UNKNOWN", "HTTP_5XX_ERROR"), sink.got)
        assertTrue(SdkCore(0).toString().contains("mAppId='a1', mKind='tv'"))
    }

    @Test
    fun ipv6AddressIsStoredBeforeCallback() {
        val seen = ArrayList<String?>()
        val cb = object : UrlCallback {
            // Reading the shared field inside onSuccess shows the address is stored first.
            override fun onSuccess(url: String) { seen += SdkCore.mIPv6Address }
            override fun onFailure(error: RequestException) { seen += error.code }
        }
        ResultCallback(1, cb, "u").onSuccess("2001:db8::1")
        ResultCallback(1, cb, "u").onFailure(RequestException("HTTP_4XX_ERROR", null))
        assertEquals(listOf("2001:db8::1", "HTTP_4XX_ERROR"), seen)
    }

    @Test
    fun attributesAreDeliveredWhenEveryProviderIsDone() {
        val sink = Sink()
        val col = AttributeCollector(2)
        val outer = ResultCallback(2, sink, col)
        ResultCallback(3, col, outer).onSuccess(JSONObject("""{"os":"android"}"""))
        assertTrue(sink.got.isEmpty())
        // A failing provider still counts as done, so this second report releases the gathered
        // attributes.
        ResultCallback(3, col, outer).onFailure(RequestException("X", "y"))
        assertEquals("""{"os":"android"}""", sink.got.single().toString())
        // A timeout delivers whatever is gathered as a success, the very same object; other
        // failures pass on their code.
        outer.onFailure(RequestException("EXCEEDED_TIMEOUT", null))
        outer.onFailure(RequestException("UNKNOWN", null))
        assertTrue(sink.got[1] === col.attributes)
        assertEquals("UNKNOWN", sink.got[2])
    }
}
