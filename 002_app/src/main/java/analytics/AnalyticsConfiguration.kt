/*
 * Holds which autocapture options are on; the set is empty until a caller sets it.
 */
package analytics

class AnalyticsConfiguration {
    var autocapture: Set<AutocaptureOption> = emptySet()
}
