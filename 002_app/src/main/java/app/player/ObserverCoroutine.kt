package app.player

import app.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The coroutine launched for [holder]'s observers; nothing in the project gives it work yet.
class ObserverCoroutine(
    val holder: PlayerHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {}
}
