/*
 * A mutable holder whose current value may be of any type, or null.
 */
package values

class StateHolder(var current: Any?)
