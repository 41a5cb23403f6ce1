package rum

/**
 * @property throwable The crash throwable
 * @property message The error message
 * @property threads All threads which were executing during a crash
 */
data class CrashReport(
    val message: String,
    val throwable: Throwable,
    val threads: ArrayList<ThreadDump>
) {
    // Hashed and printed in throwable, message, threads order
    override fun hashCode(): Int {
        // Uses the same three fields as the generated equals, so equal reports hash equal.
        var result = throwable.hashCode()
        result = 31 * result + message.hashCode()
        return 31 * result + threads.hashCode()
    }

    override fun toString(): String {
        // Prints "Rum" instead of the class name.
        return "Rum(throwable=$throwable, message=$message, threads=$threads)"
    }
}
