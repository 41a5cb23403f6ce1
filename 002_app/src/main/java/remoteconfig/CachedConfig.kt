/*
 * Wraps a configuration map from string keys to nullable values.
 */
package remoteconfig

class CachedConfig(val config: Map<String, Any?>)
