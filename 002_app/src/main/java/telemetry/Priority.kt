/*
 * Event priority levels: default, very low and highest.
 */
package telemetry

enum class Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
