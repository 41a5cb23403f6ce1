/*
 * Holds a backend name, extra bytes and a priority, each of which may be null.
 */
package transport

import telemetry.Priority

class TransportContext(val backendName: String?, val extras: ByteArray?, val priority: Priority?)
