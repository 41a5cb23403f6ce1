package logging

/** Logs at an android.util.Log priority; [message] is only rendered when it is logged. */
fun interface SdkLogger {
    fun log(level: Int, message: () -> Any?, throwable: Throwable?)
}
