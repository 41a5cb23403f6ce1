package time

/**
 * The device clock that the queues and the migration retries read.
 */
interface TimeProvider {
    /** Monotonic time in nanoseconds. */
    fun getDeviceElapsedTimeNanos(): Long
}
