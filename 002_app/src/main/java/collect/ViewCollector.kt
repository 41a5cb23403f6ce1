/*
 * Collects Android views in an ArrayList that callers fill directly.
 */
package collect

import android.view.View

class ViewCollector {
    val views = ArrayList<View>()
}
