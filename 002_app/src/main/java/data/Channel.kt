/*
 * A catalog channel record in which only id is required and every other field defaults to null.
 */
package data

/**
 * A TV channel from the catalog.
 */
data class Channel(
    val id: String,
    val duration: Long? = null,
    val livestream: Livestream? = null,
    val description: String? = null,
    val landscapeThumbnail: String? = null,
    val images: Map<String, Any?>? = null,
    val video: String? = null,
) {
    /**
     * The livestream's title, which may be null.
     */
    data class Livestream(val title: String?)
}
