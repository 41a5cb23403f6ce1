package app.player

// Becomes [active] once an observer is subscribed to [bus].
class SubscriptionHolder(val bus: EventBus = EventBus()) {
    val active = ActiveFlag()
}
