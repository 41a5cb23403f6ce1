/*
 * A marker interface that declares no members.
 */
package telemetry

interface TransportFactory
