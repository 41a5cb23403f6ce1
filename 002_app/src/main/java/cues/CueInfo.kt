/*
 * Pairs a Cue with its start time in microseconds.
 */
package cues

import text.Cue

class CueInfo(val cue: Cue, val startTimeUs: Long)
