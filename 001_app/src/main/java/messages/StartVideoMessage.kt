/*
 * Receiver command starting a video named by guid and title at positionMs.
 */
package messages

class StartVideoMessage : Message()
