/*
 * Marks a session ended; the volatile flag lets other threads see the change.
 */
package app

class AppSession {
    @Volatile
    var isEnded = false
        private set

    fun end() {
        isEnded = true
    }
}
