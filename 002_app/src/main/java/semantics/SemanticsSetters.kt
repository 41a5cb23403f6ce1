/*
 * Write a role or a content description into a receiver, replacing any earlier value.
 */
package semantics

object SemanticsSetters {
    fun setRole(receiver: SemanticsReceiver, role: Int) {
        receiver.role = role
    }

    fun setContentDescription(receiver: SemanticsReceiver, description: String) {
        receiver.contentDescription = description
    }
}
