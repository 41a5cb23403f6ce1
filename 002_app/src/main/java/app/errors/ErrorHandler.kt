/*
 * An empty interface that declares no methods to implement.
 */
package app.errors

interface ErrorHandler
