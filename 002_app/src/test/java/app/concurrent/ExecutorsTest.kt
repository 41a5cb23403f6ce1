/*
 * Tests the logging executors and the back-pressured queue against a recording logger and a clock
 * fixed at zero. Each test checks the exact log lines and their levels: task failures at error,
 * and queue growth and drops at warn. The queue helper builds a queue named q with a capacity of
 * 4, so a fifth offer overflows it.
 */
package app.concurrent

import android.util.Log
import backpressure.QueueFullPolicy
import backpressure.QueueFullPolicy.*
import backpressure.RejectionPolicy
import backpressure.ThreadFactoryProvider
import logging.SdkLogger
import org.junit.Assert.*
import org.junit.Test
import time.TimeProvider
import java.io.IOException
import java.util.Collections.synchronizedList
import java.util.concurrent.*

class LogRecords : SdkLogger {
    val all = synchronizedList(mutableListOf<Triple<Int, String, Throwable?>>())
    override fun log(level: Int, message: () -> Any?, throwable: Throwable?) {
        // Renders the message at once, so assertions can compare plain strings.
        all += Triple(level, message().toString(), throwable)
    }
    fun at(level: Int) = all.filter { it.first == level }
}

val clock = object : TimeProvider { override fun getDeviceElapsedTimeNanos() = 0L }
val provider = object : ThreadFactoryProvider {}

/**
 * toString gives r1 to r5, the names the drop messages are matched on.
 */
val jobs = (1..5).map { object : Runnable { override fun run() {}; override fun toString() = "r$it" } }

fun queue(log: LogRecords, policy: QueueFullPolicy = DROP_NEW) =
    BackPressuredBlockingQueue(log, "q", 2, 2, policy, RejectionPolicy.BLOCK_NEW, 1, clock, capacity = 4)

class ExecutorsTest {
    @Test
    fun singleThreadRunsInOrderLogsFailuresAndWarns() {
        val log = LogRecords()
        val ex = LoggingThreadPoolExecutor(log, "upload", provider, clock)
        val ran = mutableListOf<String>()
        (1..3).forEach { i -> ex.execute { ran += "$i@${Thread.currentThread().name}" } }
        ex.execute { throw IllegalStateException("boom") }
        ex.submit(Callable { throw IOException("io") })
        val started = CountDownLatch(1)
        // Holds the single worker for 500 ms, so the 1024 tasks that follow pile up in its queue.
        ex.execute { started.countDown(); Thread.sleep(500) }
        started.await()
        repeat(1024) { ex.execute {} }
        ex.shutdown()
        assertTrue(ex.awaitTermination(5, TimeUnit.SECONDS))
        // All three tasks ran on one thread named upload, in the order they were submitted.
        assertEquals(listOf("1@upload", "2@upload", "3@upload"), ran)
        // A failure from execute and a failure from submit both reach the log at error.
        assertEquals(listOf("boom", "io"), log.at(Log.ERROR).map { it.third!!.message })
        assertEquals(listOf("upload queue size reached 1024"), log.at(Log.WARN).map { it.second })
    }

    @Test
    fun scheduledLogsFailureAndRejection() {
        val log = LogRecords()
        val ex = LoggingScheduledThreadPoolExecutor(log, provider, "sched")
        // The exception message is the worker thread's name, which the test expects to be sched.
        ex.schedule({ throw IllegalStateException(Thread.currentThread().name) }, 9, TimeUnit.MILLISECONDS)
        ex.shutdown()
        // Sent after shutdown, so it is rejected and logged at warn as a dropped item.
        ex.execute(jobs[0])
        // The delayed task still runs after shutdown, as the single error line shows.
        assertTrue(ex.awaitTermination(5, TimeUnit.SECONDS))
        assertEquals("sched", log.at(Log.ERROR).single().third!!.message)
        assertTrue(log.at(Log.WARN).single().second.matches(Regex("Dropped scheduled item .*r1.*")))
    }

    @Test
    fun warnsAtStepsAndDropsWhenFull() {
        val log = LogRecords()
        val q = queue(log)
        // offer returns true even for r5, which the queue drops.
        assertTrue(jobs.all { q.offer(it) })
        assertEquals(listOf("q queue size reached 2", "q queue size reached 4",
            "BackPressuredBlockingQueue reached capacity:4", "Dropped item in q queue: r5"), log.all.map { it.second })
        // DROP_NEW keeps the first four jobs.
        assertEquals(jobs.take(4), q.toList())
        val q2 = queue(log, DROP_OLDEST)
        jobs.forEach { q2.offer(it) }
        // The log is shared with the first queue, so only its last line is checked.
        assertEquals("Dropped item in q queue: r1", log.all.last().second)
        // DROP_OLDEST evicts r1 and keeps r2 to r5.
        assertEquals(jobs.drop(1), q2.toList())
    }
}
