/*
 * Identifies a video by guid and title; name returns the title.
 */
package model

data class VideoInfo(val guid: String?, val title: String?) {
    fun name(): String? = title
}
