/*
 * Holds the team-details screen state in a StateFlow and flips follow status for either the main
 * team or the other team shown. toggleFollow reads the Loaded state and marks the team as pending.
 * It then calls the follow repository in viewModelScope, writes the flipped flag and tracks an
 * analytics event. pendingAction works as a lock, so only one toggle runs at a time.
 * mutableProcessing is exposed but never written in this class.
 */
package app.tellalix

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.events.AnalyticsEvent
import app.notifications.NotificationManager
import app.repository.FollowRepository
import app.repository.SessionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TeamDetailsViewModel(
    private val teamRepository: FollowRepository,
    private val followRepository: FollowRepository,
    private val userRepository: SessionRepository,
    val sessionRepository: SessionRepository,
    private val analyticsTracker: AnalyticsTracker,
    val notificationManager: NotificationManager,
) : ViewModel() {
    /**
     * The state starts as Loading, and toggleFollow does nothing until a Loaded state is set.
     */
    val mutableUiState = MutableStateFlow<TeamDetailsState>(TeamDetailsState.Loading)

    val uiState = mutableUiState.asStateFlow()
    val mutableProcessing = MutableStateFlow(false)
    val processing = mutableProcessing.asStateFlow()

    fun toggleFollow(teamId: String) {
        val currentState = mutableUiState.value as? TeamDetailsState.Loaded ?: return
        // A second toggle while one is pending is dropped, not queued.
        if(currentState.pendingAction != null) return

        // Any teamId other than currentState.teamId is treated as the other team, even if it
        // matches neither team.
        val isFollowing = if(teamId == currentState.teamId) currentState.currentFollowing else currentState.otherFollowing
        val teamName = if(teamId == currentState.teamId) currentState.currentName else currentState.otherName

        mutableUiState.value = currentState.copy(
            pendingAction = teamId
        )

        viewModelScope.launch {
            try {
                if(!isFollowing) followRepository.follow(teamId)
                else followRepository.unfollow(teamId)

                // The new state is built from the snapshot taken before launch, not from the
                // current value.
                mutableUiState.value = if(teamId == currentState.teamId) {
                    currentState.copy(currentFollowing = !isFollowing, pendingAction = null)
                } else {
                    currentState.copy(otherFollowing = !isFollowing, pendingAction = null)
                }

                // The event is tracked only after the repository call returns without throwing.
                analyticsTracker.track(
                    if(!isFollowing) AnalyticsEvent.TeamFollowed(teamId, teamName)
                    else AnalyticsEvent.TeamUnfollowed(teamId, teamName)
                )
            } catch (e: Exception) {
                // After a failure, the follow flag stays as it was and clearing pendingAction lets
                // the user try again.
                Log.e("DetailsViewModel", "Failed to toggle team follow", e)
                // Resetting the state
                mutableUiState.value = currentState.copy(
                    pendingAction = null
                )
            }
        }
    }
}
