/*
 * A marker interface with no members; it declares no events or methods.
 */
package sources

interface EventSource
