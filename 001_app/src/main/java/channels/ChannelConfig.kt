/*
 * An empty type with no state or behavior of its own.
 */
package channels

class ChannelConfig
