/*
 * The semantics values of a node; both stay null until a setter assigns them.
 */
package semantics

class SemanticsReceiver {
    var role: Int? = null
    var contentDescription: String? = null
}
