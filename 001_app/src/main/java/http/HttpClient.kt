package http

import android.content.Context
import client.Client
import settings.Settings

/**
 * Holds the connection settings of the HTTP client.
 */
class HttpClient(
    val context: Context,
    val apiKey: String,
    val settings: Settings,
    val connectTimeout: Int,
    val readTimeout: Int
) : Client
