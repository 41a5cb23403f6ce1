/*
 * Receives an updated config map together with the ConfigSource it came from.
 */
package analytics

import remoteconfig.ConfigSource

fun interface ConfigListener {
    fun onUpdate(config: Map<*, *>, source: ConfigSource)
}
