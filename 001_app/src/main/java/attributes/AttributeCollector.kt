package attributes

import app.analytics.ResultCallback
import org.json.JSONObject

/**
 * Gathers the attributes of providerCount providers; attributes is also the lock for its writes.
 */
class AttributeCollector(providerCount: Int) {
    val attributes = JSONObject()
    private var pending = providerCount

    /**
     * Marks one provider done; after the last one, attr gets the gathered attributes.
     */
    fun finishCommand(attr: ResultCallback) {
        if (--pending == 0) {
            attr.onSuccess(attributes)
        }
    }
}
