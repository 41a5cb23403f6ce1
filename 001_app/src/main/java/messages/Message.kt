/*
 * Base receiver message; subclasses mark the command, and its fields carry the data.
 */
package messages

open class Message {
    var command: String? = null
    var value: String = ""
    var positionMs: Long = 0
    var guid: String? = null
    var title: String? = null
}
