package subtitle

import text.Cue

interface Subtitle {
    fun getEventTimeCount(): Int

    fun getEventTime(index: Int): Long

    /** The index of the first event after timeUs, or -1 when there is none. */
    fun getNextEventTimeIndex(timeUs: Long): Int

    fun getCues(timeUs: Long): List<Cue>
}
