package backpressure

/** What a full queue drops: the new item or the oldest one. */
enum class QueueFullPolicy { DROP_NEW, DROP_OLDEST }
