package viewcompat

import android.view.View

object ViewProperties {
    /** The name a view is matched by in a name-to-view map. */
    fun keyOf(view: View): String? = view.transitionName
}
