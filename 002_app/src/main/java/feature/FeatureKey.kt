/*
 * A feature's key, whose text form is just its name.
 */
package feature

class FeatureKey(val name: String) {
    override fun toString() = name
}
