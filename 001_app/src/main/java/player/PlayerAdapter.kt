package player

/**
 * [delegate] is the player's playback.PlaybackControls; [closeHandler] is an actions.Action run on STOP.
 */
class PlayerAdapter(val delegate: Any?, val closeHandler: Any?)
