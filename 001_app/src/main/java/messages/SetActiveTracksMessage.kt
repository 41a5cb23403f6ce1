/*
 * Receiver command choosing active tracks by their ids, under a mode.
 */
package messages

class SetActiveTracksMessage : Message() {
    var mode: Int = 0
    var tracks: List<String>? = null
}
