/*
 * Runs the Android-facing helpers under Robolectric, where shadows stand in for permissions, app
 * ops, handlers and logging. It covers the combined permission and app-op check, asynchronous
 * handler creation, JSON string maps, media content URIs, key-path lookup in JSON and setting
 * tooltip text.
 */
package app.util

import android.Manifest.permission.CAMERA
import android.Manifest.permission.INTERNET
import android.app.AppOpsManager
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.os.Message
import android.os.Process
import android.view.View
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CommonUtilsAndroidTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun checkPermissionAppOpReportsPermissionAndOp() {
        // The results are -1 when the permission is not granted and 0 when it is granted with the
        // op allowed. They are -2 when it is granted but its app op is set to ignored.
        assertEquals(-1, app.checkPermissionAppOp(CAMERA))
        shadowOf(app).grantPermissions(CAMERA, INTERNET)
        assertEquals(0, app.checkPermissionAppOp(CAMERA))
        assertEquals(0, app.checkPermissionAppOp(INTERNET))
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_CAMERA, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        assertEquals(-2, app.checkPermissionAppOp(CAMERA))
    }

    @Test
    fun createHandlerIsAsyncOnLooper() {
        val handler = createHandler(Looper.getMainLooper())
        assertSame(Looper.getMainLooper(), handler.looper)
        // A message sent through the handler comes back flagged asynchronous, which is how the
        // test sees that the handler is async.
        assertTrue(Message.obtain(handler).also { handler.sendMessage(it) }.isAsynchronous)
    }

    @Test
    fun toStringMapAndIsMediaUri() {
        // Numbers turn into their string form, and text that is not JSON gives an empty map
        // instead of throwing.
        assertEquals(mapOf("a" to "1", "b" to "x"), """{"a":1,"b":"x"}""".toStringMap())
        assertTrue("oops".toStringMap().isEmpty())
        // Only content URIs under the media authority count, and a null URI gives false.
        assertTrue(Uri.parse("content://media/external/images/media/5").isMediaUri)
        assertFalse(Uri.parse("content://com.x/1").isMediaUri)
        assertFalse((null as Uri?).isMediaUri)
    }

    @Test
    fun findJsonValueFollowsKeys() {
        val json = JSONObject("""{"a":{"b":[{"c":5}]}}""")
        val keys = listOf("a", "b", "c")
        // Each key goes one level down, and an array on the path is looked into, so a, b, c
        // reaches 5, while an empty array or a string value yields null.
        assertEquals(5, json.findJsonValue(keys, 0))
        assertNull(json.findJsonValue(listOf("a", "x", "c"), 0))
        listOf("""{"a":{"b":[]}}""", """{"a":"s"}""").forEach { assertNull(JSONObject(it).findJsonValue(keys, 0)) }
        // A start index past the last key returns null and logs one message under tag e6.a that
        // names the index and the keys.
        assertNull(json.findJsonValue(keys, 3))
        assertTrue(ShadowLog.getLogsForTag("e6.a").single().msg.endsWith("index = 3 in the keys = [a, b, c]"))
    }

    @Test
    fun setTooltipTextSetsAndClears() {
        val view = View(app)
        setTooltipText(view, "Hint")
        assertEquals("Hint", view.tooltipText)
        // Passing null clears the tooltip that was set before.
        setTooltipText(view, null)
        assertNull(view.tooltipText)
    }
}
