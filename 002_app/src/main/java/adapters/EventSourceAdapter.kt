/*
 * Holds an EventSource and adds no behaviour of its own.
 */
package adapters

import sources.EventSource

class EventSourceAdapter(val source: EventSource)
