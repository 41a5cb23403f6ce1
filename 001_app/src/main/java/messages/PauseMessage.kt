/*
 * Receiver command that asks the player to pause playback.
 */
package messages

class PauseMessage : Message()
