/*
 * Where a configuration came from: the cache or the remote source.
 */
package remoteconfig

enum class ConfigSource {
    CACHE,
    REMOTE
}
