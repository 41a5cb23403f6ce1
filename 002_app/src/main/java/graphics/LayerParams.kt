/*
 * An immutable snapshot of a graphics layer's properties, from scale and alpha to shadow colors
 * and compositing strategy.
 */
package graphics

class LayerParams(
    val scaleX: Float,
    val scaleY: Float,
    val alpha: Float,
    val shadowElevation: Float,
    val cameraDistance: Float,
    val rotationZ: Float,
    val shape: Any,
    val clip: Boolean,
    val ambientShadowColor: Long,
    val spotShadowColor: Long,
    val compositingStrategy: Int
)
