package client

/**
 * Client settings as handed in; a factory casts context, apiKey and settings to the types it needs.
 */
class ClientConfig(
    val context: Any?,
    val apiKey: Any?,
    val settings: Any?,
    val connectTimeout: Int,
    val readTimeout: Int
)
