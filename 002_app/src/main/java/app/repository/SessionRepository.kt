/*
 * Fetches whether notifications are on for a team and reports a failure as a failed Result.
 */
package app.repository

interface SessionRepository {
    suspend fun fetchNotificationsEnabled(teamId: String): Result<Boolean>
}
