package app.font

// A cache slot; a null [value] is a known miss.
class CachedFont(val value: Any?)
