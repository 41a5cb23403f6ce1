package app.results

// A result that carries nothing.
class EmptyResult(val kind: Int)
