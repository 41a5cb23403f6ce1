package media

object Util {
    /**
     * Index of the first element greater than value (or equal to it when inclusive) in a sorted
     * array, or the array's length when there is none. Example: [0, 1000], 1500 gives 2.
     */
    fun binarySearchCeil(array: LongArray, value: Long, inclusive: Boolean): Int {
        var low = 0
        var high = array.size
        while (low < high) {
            val mid = (low + high) ushr 1
            if (array[mid] < value || (!inclusive && array[mid] == value)) {
                low = mid + 1
            } else {
                high = mid
            }
        }
        return low
    }
}
