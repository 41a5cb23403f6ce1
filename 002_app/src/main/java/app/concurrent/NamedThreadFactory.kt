package app.concurrent

import java.util.concurrent.ThreadFactory

/** Names each worker thread after its executor. */
class NamedThreadFactory(val name: String) : ThreadFactory {
    override fun newThread(r: Runnable): Thread = Thread(r, name)
}
