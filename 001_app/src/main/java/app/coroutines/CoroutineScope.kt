/*
 * Lets the app's coroutines package name the kotlinx coroutine scope type directly.
 */
package app.coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
