package requests

import kotlinx.coroutines.CancellableContinuation

/** A request whose suspended caller keeps its continuation here until it is resumed or cancelled. */
class PendingRequest {
    var continuation: CancellableContinuation<*>? = null
}
