package runtime

import telemetry.Encoding
import telemetry.Transformer
import transport.TransportContext
import transport.TransportInternal

/**
 * A transport for one event type, holding what its events are sent with.
 */
class TransportImpl(
    val context: TransportContext,
    val name: String,
    val encoding: Encoding,
    val transformer: Transformer,
    val transportInternal: TransportInternal
)
