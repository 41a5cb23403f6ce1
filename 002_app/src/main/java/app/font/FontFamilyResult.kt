package app.font

// The faces a request is matched against.
data class FontFamilyResult(val fonts: List<Font>)
