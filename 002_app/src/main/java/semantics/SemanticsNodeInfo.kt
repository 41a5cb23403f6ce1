/*
 * A node id with its semantics; by default, each node gets a fresh receiver.
 */
package semantics

class SemanticsNodeInfo(val id: Int, val config: SemanticsReceiver = SemanticsReceiver())
