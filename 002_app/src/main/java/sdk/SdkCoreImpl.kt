/*
 * Wraps one CoreFeature and hands back the same instance on every call.
 */
package sdk

class SdkCoreImpl(private val feature: CoreFeature) {
    fun coreFeature(): CoreFeature = feature
}
