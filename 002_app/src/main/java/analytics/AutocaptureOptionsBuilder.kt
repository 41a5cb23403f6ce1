/*
 * Mutable on/off flags, one per autocapture option, all off by default.
 */
package analytics

class AutocaptureOptionsBuilder {
    var sessions = false
    var appLifecycles = false
    var deepLinks = false
    var screenViews = false
}
