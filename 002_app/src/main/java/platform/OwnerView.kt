/*
 * An owner view that creates its own insets listener at construction.
 */
package platform

class OwnerView {
    val insetsListener = InsetsListener()
}
