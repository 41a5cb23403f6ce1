/*
 * Maps int keys to nullable values; get returns null both for a missing key and for a stored null.
 */
package collection

class IntKeyedMap {
    private val map = HashMap<Int, Any?>()

    fun get(key: Int): Any? = map[key]

    fun put(key: Int, value: Any?) {
        map[key] = value
    }
}
