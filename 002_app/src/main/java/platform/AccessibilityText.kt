package platform

import android.content.res.Resources
import semantics.SemanticsNodeInfo

object AccessibilityText {
    /** The text read out for a node: its content description. */
    fun textFor(node: SemanticsNodeInfo, resources: Resources): String? = node.config.contentDescription
}
