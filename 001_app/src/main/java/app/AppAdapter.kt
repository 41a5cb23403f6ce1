package app

/**
 * The app's side of the receiver. A start that arrives before [host] has a loader waits in
 * [pendingStart].
 */
class AppAdapter(val host: AppHost) {
    var pendingStart: PendingStart? = null
}
