package belsario

import org.json.JSONObject

/**
 * Listener of JSON events.
 */
interface E_2 {
	fun C(event: JSONObject?)

	fun y(event: JSONObject?)
}
