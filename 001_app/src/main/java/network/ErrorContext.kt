/*
 * An empty type passed to MediaHooks.getErrorMap as the error's context.
 */
package network

class ErrorContext
