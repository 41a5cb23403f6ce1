package channels

import commands.RequestException

/**
 * Receives the outcome of an IPv6 address fetch.
 */
interface UrlCallback {
    fun onSuccess(url: String)

    fun onFailure(error: RequestException)
}
