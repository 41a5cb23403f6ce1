/*
 * A serializable scheme and URL pair naming a time source, with a readable toString.
 */
package com.valsafen.android.internal.hesp

import kotlinx.serialization.Serializable

@Serializable
internal data class TimeSource(
    val scheme: String,
    val url: String,
) {
    override fun toString(): String = "TimeSource(scheme=$scheme, url=$url)"
}
