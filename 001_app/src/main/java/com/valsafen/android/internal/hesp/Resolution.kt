/*
 * A video quality's frame size, given as width and height.
 */
package com.valsafen.android.internal.hesp

data class Resolution(val width: Int, val height: Int)
