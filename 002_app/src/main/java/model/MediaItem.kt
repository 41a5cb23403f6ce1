package model

/**
 * A playable item as the player lists it; positions that no caller names are numbered.
 */
data class MediaItem(
    val mediaId: String, val duration: String?, val livestream: String, val field4: String?,
    val desc: String, val field6: String?, val thumbUrl: String, val videoUrl: String,
    val field9: Boolean, val field10: Boolean, val field11: String?, val field12: String?,
    val field13: String?, val channelNumber: Int?, val field15: String?, val field16: Boolean,
    val field17: String?, val field18: String?, val quality: String, val thumbLandScapeUrl: String?,
    val field21: String?, val field22: String?, val field23: String?, val field24: String?,
    val field25: String?, val field26: String?, val field27: Boolean, val field28: Boolean,
    val field29: Boolean, val field30: String?, val field31: String?, val field32: String?,
    val field33: String?, val field34: String?, val field35: String?, val field36: String?,
    val field37: String?, val field38: String?, val field39: String?, val field40: String?,
    val field41: String?, val field42: String?, val field43: String?, val field44: String?,
    val field45: String?, val field46: String?, val field47: String?, val field48: String?,
    val field49: String?, val field50: String?, val field51: String?, val brandImage: String?,
    val field53: String?, val field54: String?,
)
