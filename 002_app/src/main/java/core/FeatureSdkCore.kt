package core

fun interface FeatureSdkCore {
    /** The registered feature with that name, or null. */
    fun getFeature(featureName: String): Any?
}
