/*
 * A marker interface that declares no members.
 */
package transport

interface TransportInternal
