/*
 * A closed set of analytics events; both carry the team's id and its name.
 */
package app.events

sealed class AnalyticsEvent {
    data class TeamFollowed(val teamId: String, val teamName: String) : AnalyticsEvent()

    data class TeamUnfollowed(val teamId: String, val teamName: String) : AnalyticsEvent()
}
