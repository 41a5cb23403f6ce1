package com.valsafen.android.internal.hesp

/** Frames per second as the fraction [value] / [scale], e.g. 30000 / 1001. */
data class FrameRate(val value: Int, val scale: Int)
