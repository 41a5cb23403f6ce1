package common

import belsario.ResponseCallback

/**
 * Relays a response for [owner] to [callback]; [caseIndex] names the relay case (20 for dispatch).
 */
class RelayCallback(val caseIndex: Int, val owner: Any?, val callback: ResponseCallback?,
                    val flag: Boolean) : ResponseCallback {
    override fun onResponse(response: Any?) {
        callback?.onResponse(response)
    }
}
