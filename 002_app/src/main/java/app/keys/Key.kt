/*
 * An empty marker interface that declares nothing.
 */
package app.keys

interface Key
