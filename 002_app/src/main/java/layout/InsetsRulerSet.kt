/*
 * Holds two separate ruler sets, one for current insets and one for maximum insets.
 */
package layout

class InsetsRulerSet {
    val currentRuler = CutoutRulers()
    val maximumRuler = CutoutRulers()
}
