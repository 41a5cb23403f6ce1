/*
 * A mutable reference to a target of any type, possibly null.
 */
package input

class ViewRef(var target: Any?)
