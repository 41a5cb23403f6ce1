package app.analytics

/**
 * Holds the shared ConfigDB view.
 */
object ConfigService {
    val configDb = SdkCore(0)
}
