/*
 * Receiver command asking to skip back to the previous item.
 */
package messages

class SkipPrevMessage : Message()
