/*
 * Identifies an event by type and message; two ids with the same type and message are equal.
 */
package telemetry

data class TelemetryEventId(val type: String, val message: String)
