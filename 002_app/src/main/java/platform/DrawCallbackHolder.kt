/*
 * Holds an optional draw callback that takes a canvas and a layer handle.
 */
package platform

import android.graphics.Canvas
import layers.LayerHandle

class DrawCallbackHolder(var drawBlock: ((Canvas, LayerHandle) -> Unit)? = null)
