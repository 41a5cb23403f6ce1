package functions

/**
 * A deferred piece of work of one of several kinds, selected by [caseIndex], for [owner].
 */
class Lazy(val owner: Any?, val caseIndex: Int)
