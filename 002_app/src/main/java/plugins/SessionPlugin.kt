/*
 * Holds the current session state, which is null until a caller assigns one.
 */
package plugins

import session.SessionState

class SessionPlugin {
    var sessionState: SessionState? = null
}
