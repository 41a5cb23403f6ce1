/*
 * Context key whose topKey follows nested ElementKeys to their root; safeCast selects matching
 * elements.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

class ElementKey<E : CoroutineContext.Element>(
    baseKey: CoroutineContext.Key<*>, val safeCast: (element: CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {

    val topKey: CoroutineContext.Key<*> = if (baseKey is ElementKey<*>) baseKey.topKey else baseKey
}
