package commands

/**
 * A failed request: code names the kind of error, such as "UNKNOWN", "EXCEEDED_TIMEOUT" or
 * "HTTP_4XX_ERROR".
 */
class RequestException(val code: String, message: String?) : Exception(message)
