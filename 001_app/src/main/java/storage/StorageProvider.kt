/*
 * Supplies a storage directory, which may be null, takes configuration, and creates a store.
 */
package storage

import cache.StorageContext
import options.Options
import java.io.File

interface StorageProvider {
    fun getStorageDir(context: StorageContext): File?

    fun configure(context: StorageContext, options: Options)

    fun createStore(): Any
}
