package app.collection

// A least-recently-used map that drops its eldest entry past [maxSize]. Not thread-safe.
class BoundedCache(private val maxSize: Int) : LinkedHashMap<Any, Any>(16, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any, Any>?) = size > maxSize
}
