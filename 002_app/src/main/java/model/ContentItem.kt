/*
 * An immutable content entry; every field except upcoming may be null.
 */
package model

data class ContentItem(
    val id: String?,
    val title: String?,
    val type: String?,
    val imageUrl: String?,
    val endTime: Long?,
    val upcoming: Boolean
)
