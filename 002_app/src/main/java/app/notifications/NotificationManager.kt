/*
 * Turns notifications on or off; each implementation decides how.
 */
package app.notifications

interface NotificationManager {
    fun enableNotifications()

    fun disableNotifications()
}
