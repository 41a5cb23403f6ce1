package app

/**
 * The app's side of the receiver. A start that arrives before [host] has a loader waits in
 * [pendingStart], which the host keeps and loads when its loader is set.
 */
class AppAdapter(val host: AppHost) {
    var pendingStart: PendingStart?
        get() = host.pendingStart
        set(value) { host.pendingStart = value }
}
