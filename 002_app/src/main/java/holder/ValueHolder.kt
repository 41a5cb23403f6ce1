/*
 * A mutable box for one nullable value of any type.
 */
package holder

class ValueHolder(var value: Any?)
