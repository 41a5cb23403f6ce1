package backpressure

/** BLOCK_NEW: a new item waits briefly for room before the queue's full policy applies. */
enum class RejectionPolicy { BLOCK_NEW }
