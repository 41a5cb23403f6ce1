package identify

/**
 * Builds the store of an identify interceptor.
 */
fun interface StoreFactory {
    fun createStore(request: IdentifyRequest): Any
}
