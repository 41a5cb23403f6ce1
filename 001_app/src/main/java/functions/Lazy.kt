package functions

import model.TrackInfo

/**
 * A deferred piece of work of one of several kinds, selected by [caseIndex], for [owner].
 */
class Lazy(val owner: Any?, val caseIndex: Int) {
    companion object {
        fun toTrackInfoList(tracks: List<String>): List<TrackInfo> = tracks.map { TrackInfo(it) }
    }
}
