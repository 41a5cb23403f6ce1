/*
 * Tests the cache-move and target-wipe tasks on real temporary directories, using a logger that
 * records each call as a string and a fake clock. Each clock read first runs the onRead hook and
 * then advances by one retry delay, so a test can change the file system between attempts without
 * sleeping. The reads counter then shows whether any timed attempt happened at all.
 */
package app.data

import java.io.File
import logger.InternalLogger
import logger.LogTarget
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import persistence.FileMover
import time.TimeProvider

class MigrationTaskTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val logs = ArrayList<String>()
    private val logger = object : InternalLogger {
        override fun log(l: Int, t: LogTarget, m: String, e: Throwable?, o: Boolean) {
            logs.add("$l $t $m $e $o")
        }
    }
    private var reads = 0L
    private var onRead = {}

    // Each read is a delay later: no retry sleeps.
    private val time = object : TimeProvider {
        // The hook runs before the count goes up, so the third read returns 3 * DELAY_NANOS, and
        // reads ends up counting every time query the tasks make.
        override fun getDeviceElapsedTimeNanos() = onRead().let { ++reads * CacheCleanupTask.DELAY_NANOS }
    }

    @Test
    fun movesCacheFilesWithRetriesAndWipesTarget() {
        val cache = tmp.newFolder("cache")
        File(cache, "a.txt").writeText("a")
        // A plain file blocks the first attempt.
        val pending = tmp.newFile("pending")
        // The hook deletes the blocking file on a clock read, so the move can only succeed on an
        // attempt after the task has read the clock. Later calls to delete cannot remove pending
        // once it is a non-empty directory.
        onRead = { pending.delete() }
        CacheCleanupTask(cache, pending, FileMover(), logger, time).run()
        assertEquals(listOf("a.txt"), pending.list()!!.toList())
        assertEquals(0, cache.list()!!.size)

        FileMoveTask(pending, FileMover(), logger, time).run()
        assertFalse(pending.exists())
    }

    @Test
    fun missingDirectoryIsLoggedOnceAndNothingTried() {
        CacheCleanupTask(null, null, FileMover(), logger, time).run()
        CacheCleanupTask(tmp.root, null, FileMover(), logger, time).run()
        FileMoveTask(null, FileMover(), logger, time).run()
        val messages = with(MigrationMessages) { listOf(MISSING_FROM_DIR, MISSING_TO_DIR, MISSING_TARGET_DIR) }
        // The fake logger writes level, target, message, throwable and flag, so each missing
        // directory must produce exactly one level-4 MAINTAINER entry with no throwable.
        assertEquals(messages.map { "4 MAINTAINER $it null false" }, logs)
        // No clock read means no attempt or retry delay was started.
        assertEquals(0L, reads)
    }
}
