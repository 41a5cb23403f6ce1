/*
 * Receiver command to seek; positionMs carries the target in milliseconds.
 */
package messages

class SeekMessage : Message()
