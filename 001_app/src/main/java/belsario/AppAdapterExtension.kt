/*
 * Adapts a base sync client to one of several roles chosen by kind: 0 acts on START_VIDEO through
 * an AppAdapter, 1 drives a PlayerAdapter from PLAY, PAUSE, SEEK, STOP and SET_ACTIVE_TRACKS
 * messages, and 2 only changes how dispatch callbacks are wrapped. A single adapter field is
 * shared by these roles. The setters fill it for kind 0 or 1, resetPlayerAdapter clears it for
 * kind 1, and handleMessage casts it back to the type that matches kind. Until an adapter is set,
 * incoming messages only update state and logs. The base class always sees every call first or as
 * well.
 */
package belsario

import actions.Action
import android.content.Context
import android.util.Log
import app.AppAdapter
import app.PendingStart
import app.SessionProvider
import callbacks.ForwardingCallback
import common.FontCacheHolder
import common.RelayCallback
import functions.Lazy
import logging.Log2
import media.VideoLoader
import messages.Message
import messages.PauseMessage
import messages.PlayMessage
import messages.SeekMessage
import messages.SetActiveTracksMessage
import messages.SkipNextMessage
import messages.SkipPrevMessage
import messages.StartVideoMessage
import messages.StopMessage
import model.VideoInfo
import playback.PlaybackControls
import player.PlayerAdapter

/**
 * Any kind other than 0, 1 or 2 falls through to the plain base-class behaviour in every override.
 */
class AppAdapterExtension(context: Context?, handler: MessageHandler?,
                          val kind: Int) : BaseClient(context, handler) {

    /**
     * Holds an AppAdapter when kind is 0 or a PlayerAdapter when kind is 1, and stays null for
     * other kinds; handleMessage relies on that pairing when it casts.
     */
    var adapter: Any? = null
    override fun setAppAdapter(adapter: AppAdapter?) {
        // Only kind 0 keeps the adapter locally; every kind still passes it to the base class.
        when (kind) {
            0 -> {
                Log2.info("VZBSDK_AppAdapterExtension", "SET_APP_ADAPTER called with adapter = $adapter")
                this.adapter = adapter
                super.setAppAdapter(adapter)
            }
            else -> super.setAppAdapter(adapter)
        }
    }

    override fun setPlayerAdapter(videoInfo: VideoInfo?, adapter: PlayerAdapter?) {
        // Only kind 1 keeps the player adapter; videoInfo goes to the base class unchanged.
        when (kind) {
            1 -> {
                Log2.info("VZBSDK_BaseSyncReceiverClient", "SET_PLAYER_ADAPTER called with adapter = $adapter")
                this.adapter = adapter
                super.setPlayerAdapter(videoInfo, adapter)
            }
            else -> super.setPlayerAdapter(videoInfo, adapter)
        }
    }

    override fun dispatch(type: FontCacheHolder?, callback: ResponseCallback?) {
        // Kinds 0 and 2 hand the base class a wrapper around the caller's callback built with this
        // client; other kinds pass the callback through as given.
        when (kind) {
            0 -> super.dispatch(type, RelayCallback(20, this, callback, false))
            2 -> super.dispatch(type, ForwardingCallback(this, callback, false))
            else -> super.dispatch(type, callback)
        }
    }

    override fun resetPlayerAdapter(shouldClearVideo: Boolean) {
        // Clearing the field for kind 1 makes later playback messages only log instead of driving
        // the old player.
        when (kind) {
            1 -> {
                Log2.info("VZBSDK_BaseSyncReceiverClient", "RESET_PLAYER_ADAPTER called with shouldClearVideo $shouldClearVideo")
                adapter = null
                super.resetPlayerAdapter(shouldClearVideo)
            }
            else -> super.resetPlayerAdapter(shouldClearVideo)
        }
    }

    override fun handleMessage(message: Message?) {
        // Base handling runs first for every kind; for kinds 0 and 1 the message must not be null,
        // because of the !! below.
        super.handleMessage(message)
        when (kind) {
            0 ->{
                // Compares exact classes, so a subclass of StartVideoMessage would not match this
                // branch.
                if(message!!.javaClass == StartVideoMessage::class.java){
                    val msg = message as StartVideoMessage
                    val videoInfo = StringifyWrapper(msg, 14).toVideoInfo()
                    val adapter = adapter as AppAdapter?
                    if (adapter != null) {
                        val videoName = videoInfo.name()
                        val position = msg.positionMs
                        Log2.verbose("VZBSDK_AppAdapter",
                            "Invoked onStart with video = $videoName at position $position"
                        )
                        Log.i("BallyBelsarioAppAdapter", "onStart guid=${videoInfo.guid} positionMs=$position")
                        // If the host already has a loader, the video loads at once at the given
                        // position; otherwise the request is stored on the adapter as a
                        // PendingStart instead.
                        val app = adapter.host.loader
                        if (app != null) {
                            (app.delegate as VideoLoader).loadVideo(videoInfo, position)
                        } else {
                            Log.i("BallyBelsarioAppAdapter", "onStart: app not ready, queuing request")
                            adapter.pendingStart = PendingStart(videoInfo, position)
                        }
                    }
                    // The guid is recorded even when no adapter is set, so ReceiverState follows
                    // every START_VIDEO that arrives.
                    val state = ReceiverState.getInstance()
                    state.currentGuid = videoInfo.guid
                    Log2.debug("VZBSDK_AppAdapterExtension", "Received START_VIDEO message " + StringifyWrapper(msg, 14))
                }
            }

            1 -> {
                // Each playback branch acts only when a player adapter is set, casting its
                // delegate to PlaybackControls; the log line runs either way.
                if (message!!.javaClass == PlayMessage::class.java) {
                    val msg = message as PlayMessage
                    val adapter = adapter as PlayerAdapter?
                    if (adapter != null) {
                        val delegate = adapter.delegate
                        (delegate as PlaybackControls).play()
                    }
                    Log2.info("VZBSDK_BaseSyncReceiverClient", "PLAY called " + StringifyWrapper(msg, 14))
                } else if (message.javaClass == PauseMessage::class.java) {
                    val msg = message as PauseMessage
                    val adapter = adapter as PlayerAdapter?
                    if (adapter != null) {
                        val delegate = adapter.delegate
                        (delegate as PlaybackControls).pause()
                    }
                    Log2.info("VZBSDK_BaseSyncReceiverClient", "PAUSE called " + StringifyWrapper(msg, 14))
                } else if (message.javaClass == SeekMessage::class.java) {
                    val msg = message as SeekMessage
                    val adapter = adapter as PlayerAdapter?
                    val position = msg.positionMs
                    // PlaybackControls.seekTo takes seconds, so milliseconds are divided by
                    // 1000.0, for example 45500 becomes 45.5.
                    if (adapter != null) {
                        val delegate = adapter.delegate
                        (delegate as PlaybackControls).seekTo(position / 1000.0)
                    }
                    Log2.info("VZBSDK_BaseSyncReceiverClient", "SEEK called " + StringifyWrapper(msg, 14) + " with position " + position)
                } else if (message.javaClass == SkipNextMessage::class.java) {
                    val msg = message as SkipNextMessage
                    Log2.info(
                        "VZBSDK_BaseSyncReceiverClient",
                        "SKIP NEXT called " + StringifyWrapper(msg, 14)
                    )
                } else if (message.javaClass == SkipPrevMessage::class.java) {
                    val msg = message as SkipPrevMessage
                    Log2.info(
                        "VZBSDK_BaseSyncReceiverClient",
                        "SKIP PREV called " + StringifyWrapper(msg, 14)
                    )
                } else if (message.javaClass == StopMessage::class.java) {
                    val msg = message as StopMessage
                    val reason: String = msg.value
                    var isStopImplicitly = false
                    when (reason) {
                        "stop_implicit", "stop_by_user" -> isStopImplicitly = true
                    }
                    val adapter = adapter as PlayerAdapter?
                    if (adapter != null) {
                        // With an adapter, the shared session is ended even when closeHandler is
                        // null, and only then is the handler invoked.
                        SessionProvider.session.value.end()
                        val closeHandler = adapter.closeHandler as Action?
                        closeHandler?.invoke()
                    }
                    Log2.info(
                        "VZBSDK_BaseSyncReceiverClient",
                        "STOP called " + StringifyWrapper(msg, 14) + " with reason " + reason
                    )
                } else if (message.javaClass == SetActiveTracksMessage::class.java) {
                    val msg = message as SetActiveTracksMessage
                    // Only mode 1 is handled; messages with any other mode produce no output at
                    // all.
                    if (msg.mode == 1) {
                        val msgStr = StringifyWrapper(msg, 14)
                        val tracks = msg.tracks
                        val activeTrackInfo =
                            if (tracks != null) Lazy.toTrackInfoList(tracks) else null
                        if (adapter != null) {
                            // Only the first track of a non-empty list is logged; the adapter is
                            // checked here but not otherwise used.
                            if (activeTrackInfo == null || activeTrackInfo.size <= 0) {
                                Log.i("BallyPlayerAdapter", "onSelectActiveTrackInfo: null")
                            } else {
                                val activeTrack = activeTrackInfo[0]
                                Log.i("BallyPlayerAdapter", "onSelectActiveTrackInfo: $activeTrack")
                            }
                        }
                        Log2.info(
                            "VZBSDK_BaseSyncReceiverClient",
                            "SET ACTIVE TRACKS called $msgStr tracks $activeTrackInfo"
                        )
                    }
                }
            }
        }
    }
}
