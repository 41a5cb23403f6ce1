/*
 * Receiver command that asks the player to resume playing.
 */
package messages

class PlayMessage : Message()
