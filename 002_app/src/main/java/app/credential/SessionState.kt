package app.credential

// A session's close cause and state, written together under [lock].
class SessionState {
    val lock = Any()
    var closeCause: Throwable? = null
    val stateFlow = SessionStateFlow()
}
