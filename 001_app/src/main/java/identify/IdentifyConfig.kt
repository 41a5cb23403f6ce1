/*
 * Names an identify setup, with its context, store factory and cache directory.
 */
package identify

import android.content.Context
import java.io.File

class IdentifyConfig(val name: String, val context: Context, val storeFactory: StoreFactory) {
    fun cacheDir(): File = context.cacheDir
}
