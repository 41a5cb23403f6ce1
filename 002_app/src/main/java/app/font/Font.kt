package app.font

// One face of a family; [style] 0 is upright and 1 italic. Each face object is its own key to the
// caches, so faces of the same weight in different families are kept apart.
class Font(val weight: FontWeight, val style: Int = 0)
