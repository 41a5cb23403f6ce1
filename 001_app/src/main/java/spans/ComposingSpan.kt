package spans

/**
 * Marks text that is still being composed.
 */
class ComposingSpan
