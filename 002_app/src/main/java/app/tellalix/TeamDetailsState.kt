package app.tellalix

sealed interface TeamDetailsState {
    data object Loading : TeamDetailsState

    /**
     * pendingAction is the id of the team whose follow change is running, or null.
     */
    data class Loaded(
        val teamId: String,
        val currentFollowing: Boolean,
        val otherFollowing: Boolean,
        val currentName: String,
        val otherName: String,
        val pendingAction: String?
    ) : TeamDetailsState
}
