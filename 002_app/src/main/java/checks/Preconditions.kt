package checks

import android.util.Log

object Preconditions {
    /** Reports a broken precondition without throwing. */
    fun reportError(message: String) {
        Log.e("Preconditions", message)
    }
}
