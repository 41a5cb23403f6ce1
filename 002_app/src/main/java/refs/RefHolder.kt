/*
 * A mutable holder for one element of any type, possibly null.
 */
package refs

class RefHolder(var element: Any?)
