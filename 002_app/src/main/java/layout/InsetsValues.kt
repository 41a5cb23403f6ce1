package layout

import android.graphics.Insets
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The current insets of one ruler set, with the source and target of a running animation. */
class InsetsValues {
    var currentInsets: Insets = Insets.NONE
    var sourceInsets: Insets = Insets.NONE
    var targetInsets: Insets = Insets.NONE
    var maximumInsets: Insets = Insets.NONE
    val isAnimating: MutableState<Boolean> = mutableStateOf(false)
    val sourceRuler = CutoutRulers()
    val targetRuler = CutoutRulers()
}
