/*
 * Checks context-key lookups and the limited-parallelism view of ContinuationDispatcher: base and
 * sub keys, dispatch-needed flags, the cap under load, and error wrapping. ExecutorDispatcher
 * hands blocks to a thread pool without intercepting.
 */
package app.coroutines

import org.junit.Assert.*
import org.junit.Test
import java.util.concurrent.*
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.*

class ContinuationDispatcherTest {
    class ExecutorDispatcher(val ex: Executor) : ContinuationDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) = ex.execute(block)
        override fun <T> interceptContinuation(continuation: Continuation<T>) = continuation
    }

    @Test
    fun dispatcherIsFoundAndRemovedByItsKeys() {
        val d = UnconfinedDispatcher.limitedParallelism(1)
        assertSame(d, d[ContinuationInterceptor])
        assertSame(d, d[ContinuationDispatcher.Key])
        assertEquals(EmptyCoroutineContext, d.minusKey(ContinuationDispatcher.Key))
        // This sub key matches only UnconfinedDispatcher, so the limited view is neither found nor
        // removed by it.
        val k = ElementKey(ContinuationDispatcher.Key) { it as? UnconfinedDispatcher }
        assertSame(UnconfinedDispatcher, UnconfinedDispatcher[k])
        assertNull(d[k])
        assertSame(d, d.minusKey(k))
        assertFalse(UnconfinedDispatcher.isDispatchNeeded(EmptyCoroutineContext))
        assertTrue(d.isDispatchNeeded(EmptyCoroutineContext))
        assertTrue(d.toString().matches(Regex("LimitedDispatcher@[0-9a-f]+")))
    }

    @Test
    fun limitedViewNeverRunsMoreThanItsParallelism() {
        val pool = Executors.newFixedThreadPool(4)
        val d = ExecutorDispatcher(pool).limitedParallelism(2)
        val (running, max) = AtomicInteger() to AtomicInteger()
        // One count per block plus one from the coroutine.
        val done = CountDownLatch(6)
        repeat(5) {
            d.dispatchSafely(EmptyCoroutineContext, Runnable {
                max.accumulateAndGet(running.incrementAndGet(), ::maxOf)
                Thread.sleep(30)
                running.decrementAndGet()
                done.countDown()
            })
        }
        val caller = Thread.currentThread()
        // The view intercepts the start, so the body runs on a pool thread and the completion
        // counts down.
        suspend { Thread.currentThread() }.startCoroutine(Continuation(d) { if (it.getOrThrow() !== caller) done.countDown() })
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // Four threads could run the five 30 ms blocks four at a time; the view keeps it at two.
        assertEquals(2, max.get())
        pool.shutdown()
        // Parallelism 0 is rejected; a throwing dispatcher is wrapped as IllegalStateException.
        assertThrows(IllegalArgumentException::class.java) { UnconfinedDispatcher.limitedParallelism(0) }
        assertThrows(IllegalStateException::class.java) { ExecutorDispatcher { throw RuntimeException() }.dispatchSafely(EmptyCoroutineContext, Runnable {}) }
    }
}
