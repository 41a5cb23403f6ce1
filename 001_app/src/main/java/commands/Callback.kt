package commands

/**
 * Receives the result of a command.
 */
interface Callback {
    fun onSuccess(obj: Any?)

    fun onFailure(error: RequestException)
}
