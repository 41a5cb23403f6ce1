/*
 * A marker interface that declares nothing to implement.
 */
package app.callbacks

interface ListenerRegistration
