/*
 * An audio track of a HESP presentation: its qualities plus optional labels.
 */
package com.valsafen.android.internal.hesp

data class Audio(
    val qualities: List<AudioQuality>,
    val label: String?,
    val language: String?,
    val channels: Int?,
)
