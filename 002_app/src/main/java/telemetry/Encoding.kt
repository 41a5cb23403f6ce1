/*
 * Names an encoding; two encodings with the same name are equal.
 */
package telemetry

data class Encoding(val name: String)
