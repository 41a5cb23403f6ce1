/*
 * Holds a registry whose store slot can be replaced or cleared.
 */
package platform

class StoreHost(val registry: Registry) {
    class Registry(var store: Any?)
}
