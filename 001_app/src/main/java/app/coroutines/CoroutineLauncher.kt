package app.coroutines

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineLauncher {
    fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))

    /**
     * Starts [block] in [scope] at once; a null [context] keeps the scope's own. [flags] marks the
     * arguments that the caller left at their defaults.
     */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, flags: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
