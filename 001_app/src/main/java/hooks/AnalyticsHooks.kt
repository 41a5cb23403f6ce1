/*
 * Creates an IdentifyInterceptor from an IdentifyRequest's config and executor.
 */
package hooks

import identify.IdentifyRequest
import interceptor.IdentifyInterceptor

interface AnalyticsHooks {
    fun createIdentifyInterceptor(request: IdentifyRequest): IdentifyInterceptor
}
