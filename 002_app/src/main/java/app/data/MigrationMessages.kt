/*
 * Error texts for moving or wiping data when a directory argument is null.
 */
package app.data

object MigrationMessages {
    const val MISSING_FROM_DIR = "Can't move data from a null directory"
    const val MISSING_TO_DIR = "Can't move data to a null directory"
    const val MISSING_TARGET_DIR = "Can't wipe data from a null directory"
}
