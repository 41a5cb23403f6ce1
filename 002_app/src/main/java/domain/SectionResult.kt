package domain

import model.ContentItem
import model.GameItem

/**
 * kind is 1 for content items, 2 for games and 3 for an unknown section type.
 */
data class SectionResult(
    val games: List<GameItem>?,
    val items: List<ContentItem>?,
    val nextCursor: String?,
    val hasMore: Boolean,
    val kind: Int
)
