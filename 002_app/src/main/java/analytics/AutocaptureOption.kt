/*
 * The four kinds of data that analytics can capture automatically.
 */
package analytics

enum class AutocaptureOption {
    SESSIONS,
    APP_LIFECYCLES,
    DEEP_LINKS,
    SCREEN_VIEWS
}
