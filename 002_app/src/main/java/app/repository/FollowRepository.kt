package app.repository

/** A failed change throws. */
interface FollowRepository {
    suspend fun follow(teamId: String)

    suspend fun unfollow(teamId: String)
}
