package app.credential

// The state of a closed session.
enum class ShutDown { ShutDown }
