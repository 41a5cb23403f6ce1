/*
 * One video encoding with codecs, bandwidth, frame rate, resolution and optional average
 * bandwidth.
 */
package com.valsafen.android.internal.hesp

data class VideoQuality(
    val id: String,
    val codecs: String,
    val bandwidth: Int,
    val frameRate: FrameRate,
    val resolution: Resolution,
    val averageBandwidth: Int?,
) : Quality
