package app.font

import app.collection.BoundedCache
import app.collection.KeyValueMap
import app.sync.SyncLock

// [primary] keeps the loaded faces, [secondary] the known misses for good; both are read under [lock].
class AsyncFontCache(
    val lock: SyncLock = SyncLock(),
    val primary: BoundedCache = BoundedCache(16),
    val secondary: KeyValueMap = KeyValueMap()
)
