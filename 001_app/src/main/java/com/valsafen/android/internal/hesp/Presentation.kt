/*
 * A HESP presentation's video and audio tracks, each held as a list.
 */
package com.valsafen.android.internal.hesp

data class Presentation(val video: List<Video>, val audio: List<Audio>)
