/*
 * The suspend block that runs a FontLoadTask's load; it ignores the scope it is given and the
 * completion passed in.
 */
package app.font

import app.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FontLoadCoroutine(
    val task: FontLoadTask,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        task.load()
    }
}
