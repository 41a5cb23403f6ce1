/*
 * Parses a config response into SdkCore's shared fields, so each parse changes config for every
 * reader; a malformed body throws in the JSONObject constructor before any field changes.
 */
package json

import app.analytics.SdkCore
import org.json.JSONObject

/**
 * Reads a config response into the shared config fields of SdkCore.
 */
class JsonBuilder(kind: Int, flag: Boolean) {
    var config: SdkCore? = null

    fun parse(response: String) {
        val o = JSONObject(response)
        SdkCore.remoteConfig = o
        SdkCore.mAppId = o.optString("appId", null)
        SdkCore.mKind = o.optString("kind", null)
        SdkCore.mExternalIPV4Address = o.optString("externalIPV4Address", null)
        SdkCore.mTestIPs = o.optJSONArray("testIPs")?.let { a -> ArrayList((0 until a.length()).map { a.getString(it) }) }
    }
}
