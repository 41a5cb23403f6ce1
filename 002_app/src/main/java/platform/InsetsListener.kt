package platform

import android.graphics.Rect
import android.util.SparseIntArray
import androidx.compose.runtime.MutableState
import layout.CutoutRulers
import layout.InsetsRulerSet
import layout.InsetsRulerUtils
import layout.InsetsValues

/** The window insets a view tracks; cutouts and cutoutRulers are matched by index. */
class InsetsListener {
    val insetsTypes = SparseIntArray()
    val insetsValues: Map<InsetsRulerSet, InsetsValues> = InsetsRulerUtils.allRulers.associateWith { InsetsValues() }
    val displayCutouts: MutableList<MutableState<Rect>> = mutableListOf()
    val cutoutRulers: MutableList<CutoutRulers> = mutableListOf()
}
