package app.font

// A source that resolves to the platform's default typeface.
object FontResourceSource
