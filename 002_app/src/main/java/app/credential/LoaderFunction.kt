/*
 * The type of a suspending loader that runs in a CoroutineScope for one LoadRequest.
 */
package app.credential

import app.coroutines.CoroutineScope
import app.loading.LoadRequest

typealias LoaderFunction = suspend (CoroutineScope, LoadRequest) -> Unit
