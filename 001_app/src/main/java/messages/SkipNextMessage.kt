/*
 * Receiver command asking to skip forward to the next item.
 */
package messages

class SkipNextMessage : Message()
