package app.tellalix

/**
 * Fetches the notification setting for a team and applies it locally via [NotificationManager],
 * keeping the view model's processing flag raised while the work runs.
 */
class NotificationSyncJob(
    private val viewModel: TeamDetailsViewModel,
    private val teamId: String,
) {
    /**
     * Clears the processing flag in finally so it never stays raised after a failed fetch, a
     * thrown error or cancellation.
     */
    suspend fun run() {
        viewModel.mutableProcessing.value = true
        try {
            viewModel.sessionRepository.fetchNotificationsEnabled(teamId).onSuccess { isSet ->
                if (isSet) viewModel.notificationManager.enableNotifications()
                else viewModel.notificationManager.disableNotifications()
            }
        } finally {
            viewModel.mutableProcessing.value = false
        }
    }
}
