/*
 * Settings for opening a database: a context, an optional name, a callback, and three options that
 * all default to false.
 */
package sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase

class OpenHelperConfig(
    val context: Context,
    val name: String?,
    val callback: Callback,
    val useNoBackupDirectory: Boolean = false,
    val allowDataLossOnRecovery: Boolean = false,
    val writeAheadLoggingEnabled: Boolean = false,
) {
    /**
     * FrameworkOpenHelper reads version as the schema version it opens.
     */
    abstract class Callback(val version: Int) {
        abstract fun onCreate(db: SQLiteDatabase)

        abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
    }
}
