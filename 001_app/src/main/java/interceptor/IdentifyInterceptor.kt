/*
 * Holds what an identify interceptor needs: its name, store, shared preferences, storage
 * directory, executor and callback.
 */
package interceptor

import android.content.SharedPreferences
import java.io.File
import java.util.concurrent.Executor

class IdentifyInterceptor(
    val name: String,
    val storage: Any,
    val prefs: SharedPreferences,
    val storageDirectory: File,
    val executor: Executor,
    val callback: InterceptorCallback
)
