/*
 * Holds the identify request and a kind value for an interceptor's callback.
 */
package interceptor

import identify.IdentifyRequest

class InterceptorCallback(val request: IdentifyRequest, val kind: Int)
