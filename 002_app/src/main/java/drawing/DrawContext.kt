/*
 * Pairs the Canvas being drawn on with an optional layer handle that can be replaced.
 */
package drawing

import android.graphics.Canvas
import layers.LayerHandle

class DrawContext(private val target: Canvas, var layer: LayerHandle? = null) {
    fun canvas(): Canvas = target
}
