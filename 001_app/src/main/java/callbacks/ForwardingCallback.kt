/*
 * Passes each response on to callback unchanged, and drops it when callback is null.
 */
package callbacks

import belsario.BaseClient
import belsario.ResponseCallback

class ForwardingCallback(val owner: BaseClient, val callback: ResponseCallback?,
                         val flag: Boolean) : ResponseCallback {
    override fun onResponse(response: Any?) {
        callback?.onResponse(response)
    }
}
