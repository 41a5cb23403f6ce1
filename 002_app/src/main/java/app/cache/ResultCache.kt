package app.cache

import app.collection.BoundedCache
import app.sync.SyncLock

// Resolved typeface results by request; [entries] is read and written under [lock].
class ResultCache(val lock: SyncLock = SyncLock(), val entries: BoundedCache = BoundedCache(16))
