/*
 * Gives kotlinx's CoroutineExceptionHandler a name in the app's own coroutines package.
 */
package app.coroutines

typealias CoroutineErrorHandler = kotlinx.coroutines.CoroutineExceptionHandler
