package app.errors

fun interface ErrorSink {
    // A null [error] completes without an error.
    fun complete(error: Throwable?)
}
