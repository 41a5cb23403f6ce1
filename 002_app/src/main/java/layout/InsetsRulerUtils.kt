package layout

import android.graphics.Insets
import node.RulerScope

object InsetsRulerUtils {
    val statusBars = InsetsRulerSet()
    val navigationBars = InsetsRulerSet()
    val ime = InsetsRulerSet()
    val allRulers: List<InsetsRulerSet> = listOf(statusBars, navigationBars, ime)

    /** Provides the four edge positions the insets leave free in a width x height area. */
    fun provideValues(scope: RulerScope, rulers: CutoutRulers, insets: Insets, width: Int, height: Int) {
        scope.provideRuler(rulers.left(), insets.left)
        scope.provideRuler(rulers.top(), insets.top)
        scope.provideRuler(rulers.right(), width - insets.right)
        scope.provideRuler(rulers.bottom(), height - insets.bottom)
    }
}
