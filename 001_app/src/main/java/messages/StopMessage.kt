/*
 * Receiver command that clears the current video and stops playback.
 */
package messages

class StopMessage : Message()
