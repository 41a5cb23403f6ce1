package app

import media.VideoLoader

class AppHost {
    /** The start parked until [loader] is set; AppAdapter.pendingStart reads and writes it. */
    var pendingStart: PendingStart? = null

    /** Null until the app can load videos. Setting it loads a parked start once and clears it. */
    var loader: AppLoader? = null
        set(value) {
            field = value
            val start = pendingStart
            if (value != null && start != null) {
                pendingStart = null
                (value.delegate as VideoLoader).loadVideo(start.videoInfo, start.positionMs)
            }
        }
}
