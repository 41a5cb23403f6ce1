package persistence

import java.io.File

class FileMover {
    /**
     * Moves every entry of srcDir into destDir; true when all moved (or srcDir does not exist).
     */
    fun moveFiles(srcDir: File, destDir: File): Boolean {
        if (!srcDir.exists()) {
            return true
        }
        destDir.mkdirs()
        val files = srcDir.listFiles() ?: return false
        return files.count { !it.renameTo(File(destDir, it.name)) } == 0
    }

    fun delete(target: File): Boolean {
        return target.deleteRecursively()
    }
}
