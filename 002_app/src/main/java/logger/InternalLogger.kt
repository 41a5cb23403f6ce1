/*
 * A logging contract that takes a level, a target, a message, an optional throwable and a log-once
 * switch.
 */
package logger

interface InternalLogger {
    fun log(level: Int, target: LogTarget, message: String, throwable: Throwable?, onlyOnce: Boolean)
}
