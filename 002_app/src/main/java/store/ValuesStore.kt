/*
 * A base store with released and entered flags, both starting false; subclasses define onEnter.
 */
package store

abstract class ValuesStore {
    var released = false
    var enteredComposition = false

    abstract fun onEnter()
}
