/*
 * Adapts a config callback to the platform SQLiteOpenHelper. It takes the schema version from the
 * callback and passes no cursor factory.
 */
package sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import dbref.DatabaseRef

/** A framework SQLiteOpenHelper that forwards to the config's callback. */
class FrameworkOpenHelper(
    context: Context,
    name: String?,
    val dbRef: DatabaseRef,
    val callback: OpenHelperConfig.Callback,
    val allowDataLossOnRecovery: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

    /**
     * Passes both versions through unchanged; the callback decides how to migrate between them.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(db, oldVersion, newVersion)
}
