package sorting

import cues.CueInfo

/**
 * caseIndex picks the order: 24 orders cues by start time.
 */
class IndexedComparator(private val caseIndex: Int) : Comparator<CueInfo> {
    override fun compare(a: CueInfo, b: CueInfo): Int {
        return when (caseIndex) {
            24 -> a.startTimeUs.compareTo(b.startTimeUs)
            else -> throw UnsupportedOperationException("Unknown order $caseIndex")
        }
    }
}
