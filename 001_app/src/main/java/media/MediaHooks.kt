/*
 * Builds a map describing an error from its context, source and throwable.
 */
package media

import network.ErrorContext
import network.ErrorSource

interface MediaHooks {
    fun getErrorMap(context: ErrorContext, source: ErrorSource, error: Throwable?): Map<String, Any?>
}
