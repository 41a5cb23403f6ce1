/*
 * A transformer marker interface that declares no members.
 */
package telemetry

interface Transformer
