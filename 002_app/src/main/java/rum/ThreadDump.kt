package rum

/**
 * A dump of one of the threads associated with a crash.
 *
 * @property name Thread name
 * @property state Thread state, for example: "TIMED_WAITING", "RUNNABLE", "WAITING", etc
 * @property stack A dump of the stack at the time of the crash
 * @property crashed Whether this is the thread which had the actual crash
 */
data class ThreadDump(val name: String?, val state: String?, val stack: String, val crashed: Boolean)
