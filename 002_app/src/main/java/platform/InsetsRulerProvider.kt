/*
 * Holds the OwnerView it was built with, fixed for its lifetime.
 */
package platform

class InsetsRulerProvider(val view: OwnerView)
