/*
 * A caption track, described only by optional language and label.
 */
package com.valsafen.android.internal.hesp

data class Caption(val language: String?, val label: String?)
