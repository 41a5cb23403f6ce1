/*
 * A content item together with nullable home and away team names and ids.
 */
package model

data class GameItem(
    val topic: ContentItem,
    val homeTeamName: String?,
    val awayTeamName: String?,
    val homeTeamId: String?,
    val awayTeamId: String?
)
