/*
 * Holds a provider that returns the SDK core on demand; the core may be null.
 */
package rum

class RumFeatureHost(val coreProvider: CoreProvider) {
    fun interface CoreProvider {
        fun sdkCore(): Any?
    }
}
