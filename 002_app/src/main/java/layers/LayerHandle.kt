/*
 * An empty class with no state or behavior; it serves as a type.
 */
package layers

class LayerHandle
