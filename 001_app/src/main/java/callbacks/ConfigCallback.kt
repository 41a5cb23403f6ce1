package callbacks

import commands.RequestException

/**
 * Receives the outcome of a config fetch.
 */
interface ConfigCallback {
    fun onSuccess(success: Boolean)

    fun onFailure(error: RequestException)
}
