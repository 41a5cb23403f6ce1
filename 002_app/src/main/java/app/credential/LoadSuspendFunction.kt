/*
 * Binds a loader to one request, giving a suspend block that needs only a CoroutineScope to run.
 */
package app.credential

import app.coroutines.CoroutineScope
import app.loading.LoadRequest

class LoadSuspendFunction(
    val loader: LoaderFunction,
    val request: LoadRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loader.invoke(scope, request)
    }
}
