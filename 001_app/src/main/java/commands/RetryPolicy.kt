package commands

/**
 * Decides whether a failed command is tried again.
 */
interface RetryPolicy {
    fun shouldRetry(error: RequestException): Boolean
}
