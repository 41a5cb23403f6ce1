package logging

import android.util.Log

/**
 * The project's log facade: each level writes to [android.util.Log]; [log] writes at debug level.
 */
object Log2 {
    fun verbose(tag: String?, msg: String?) {
        Log.v(tag, msg.toString())
    }

    fun debug(tag: String?, msg: String?) {
        Log.d(tag, msg.toString())
    }

    fun info(tag: String?, msg: String?) {
        Log.i(tag, msg.toString())
    }

    fun warning(tag: String?, msg: String?) {
        Log.w(tag, msg.toString())
    }

    fun log(tag: String?, msg: String?) {
        Log.d(tag, msg.toString())
    }
}
