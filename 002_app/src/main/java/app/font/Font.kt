package app.font

// One face of a family. Each face object is its own key to the caches, so faces of the same
// weight in different families are kept apart.
class Font(val weight: FontWeight)
