package backpressure

/** Source of the thread factories an executor may use. */
interface ThreadFactoryProvider
