package app.disposal

// A handle that keeps both the [source] and the [target] registered with it.
class Subscription(val kind: Int, val source: Any, val target: Any)
