/*
 * Shadow settings: an elevation, a shape, and ambient and spot colors held as Long values.
 */
package shadow

class ShadowSpec(val elevation: Float, val shape: Any, val ambientColor: Long, val spotColor: Long)
