package tasks

import app.data.CacheCleanupTask
import app.data.FileMoveTask

/**
 * One attempt of a migration task: kind 3 moves a CacheCleanupTask's cache files into its
 * pending directory, kind 4 wipes a FileMoveTask's target.
 */
class MigrationStep(private val task: Runnable, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        return when (kind) {
            3 -> (task as CacheCleanupTask).let { it.fileMover.moveFiles(it.cacheDir!!, it.pendingDir!!) }
            4 -> (task as FileMoveTask).let { it.fileMover.delete(it.sourceFile!!) }
            else -> false
        }
    }
}
