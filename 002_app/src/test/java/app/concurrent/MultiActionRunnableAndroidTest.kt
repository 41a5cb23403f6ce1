/*
 * Runs MultiActionRunnable cases that need Android classes under Robolectric, calling them through
 * the shared mar helper. The cases build SQLite open helpers from a config, create input objects
 * for a view, build an HTTP user agent from a system property, and drive a dispatcher and a store
 * host. The store checks rely on state kept across repeated calls on the same host and on the log
 * output that Robolectric captures.
 */
package app.concurrent

import android.database.sqlite.*
import android.os.Build
import android.view.View
import android.view.inputmethod.*
import dispatch.PositionDispatcher
import holder.ValueHolder
import http.RequestFactory
import input.ViewRef
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import platform.StoreHost
import sqlite.OpenHelperConfig
import store.ValuesStore
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MultiActionRunnableAndroidTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun openHelperFromConfig() {
        var created = 0
        val cb = object : OpenHelperConfig.Callback(1) {
            override fun onCreate(db: SQLiteDatabase) { created++ }
            override fun onUpgrade(db: SQLiteDatabase, old: Int, new: Int) {}
        }
        // Case 14 builds a SQLiteOpenHelper from the config's name, callback, backup choice and
        // write-ahead-logging setting.
        fun helper(noBackup: Boolean) =
            mar(OpenHelperConfig(ctx, "app.db", cb, noBackup, writeAheadLoggingEnabled = true), 14) as SQLiteOpenHelper
        val h = helper(true)
        // With noBackup set, the database name becomes an absolute path in the no-backup files
        // directory.
        assertEquals(File(ctx.noBackupFilesDir, "app.db").absolutePath, h.databaseName)
        assertTrue(h.writableDatabase.isWriteAheadLoggingEnabled)
        // Opening the writable database runs the callback's onCreate exactly once.
        assertEquals(1, created)
        assertEquals("app.db", helper(false).databaseName)
    }

    @Test
    fun inputObjectsAndUserAgent() {
        // Case 17 returns an InputMethodManager for the view reference, and case 18 returns a
        // BaseInputConnection for the held view.
        assertTrue(mar(ViewRef(View(ctx)), 17) is InputMethodManager)
        assertTrue(mar(ValueHolder(View(ctx)), 18) is BaseInputConnection)
        val f = RequestFactory("2.0.0")
        // A blank agent property falls back to an agent built from the version and the Build
        // fields.
        System.setProperty("http.agent", "  ")
        assertEquals("Datadog/2.0.0 (Linux; U; Android ${Build.VERSION.RELEASE}; ${Build.MODEL} Build/${Build.ID})", mar(f, 27))
        System.setProperty("http.agent", "Ag\u0001ent\u00e9")
        assertEquals("Agent", mar(f, 27))
        System.clearProperty("http.agent")
    }

    @Test
    fun positionDispatchAndStoreEntry() {
        val seen = mutableListOf<Any?>()
        val d = object : PositionDispatcher() { override fun dispatch() { seen += pendingTask } }
        d.pendingTask = Runnable {}
        // Case 12 clears pendingTask before dispatching, so dispatch sees null.
        mar(d, 12)
        assertEquals(listOf(null), seen)

        var entered = 0
        val store = object : ValuesStore() { override fun onEnter() { entered++ } }
        val host = StoreHost(StoreHost.Registry(store))
        // Case 10 enters the store into the composition on the first call. A second call does not
        // enter it again. After the store is released, a third call enters it again and logs one
        // Preconditions message, for two entries in all.
        mar(host, 10)
        assertTrue(store.enteredComposition)
        mar(host, 10)
        store.released = true
        mar(host, 10)
        assertEquals(2, entered)
        assertEquals(1, ShadowLog.getLogsForTag("Preconditions").size)
    }
}
