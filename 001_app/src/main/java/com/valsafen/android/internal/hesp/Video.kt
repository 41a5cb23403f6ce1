/*
 * A video track: its qualities and, when present, its caption tracks.
 */
package com.valsafen.android.internal.hesp

data class Video(val qualities: List<VideoQuality>, val captions: List<Caption>?)
