/*
 * Holds the current AppSession in a state flow whose value callers can replace.
 */
package app

import kotlinx.coroutines.flow.MutableStateFlow

object SessionProvider {
    val session = MutableStateFlow(AppSession())
}
