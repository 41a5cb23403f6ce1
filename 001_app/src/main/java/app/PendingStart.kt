/*
 * A video start, with its position in milliseconds, parked until the host can load it.
 */
package app

import model.VideoInfo

data class PendingStart(val videoInfo: VideoInfo, val positionMs: Long)
