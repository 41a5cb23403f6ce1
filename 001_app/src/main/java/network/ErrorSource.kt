/*
 * An empty type passed to MediaHooks.getErrorMap as the error's source.
 */
package network

class ErrorSource
