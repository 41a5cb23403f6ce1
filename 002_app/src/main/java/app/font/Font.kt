package app.font

// One face of a family; equal descriptions are the same face to the caches.
data class Font(val weight: FontWeight)
