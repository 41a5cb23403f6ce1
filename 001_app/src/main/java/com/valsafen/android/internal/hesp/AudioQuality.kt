/*
 * One audio encoding: codecs, sample rate and bandwidth, under its id.
 */
package com.valsafen.android.internal.hesp

data class AudioQuality(
    val id: String,
    val codecs: String,
    val sampleRate: Int,
    val bandwidth: Int,
) : Quality
