// Stand-in for android.support.v4.media.session.MediaControllerCompat: its transport controls,
// playback state and metadata; the API 21 transport controls wrap the framework ones.
package android.support.v4.media.session;

import android.media.session.MediaController;
import android.support.v4.media.MediaMetadataCompat;

/**
 * Returns the values passed in, unlike the support library, which queries its session;
 * MediaSessionCompat.setPlaybackState writes state directly.
 */
public class MediaControllerCompat {
    private final TransportControls controls;
    private final MediaMetadataCompat metadata;
    volatile PlaybackStateCompat state;

    public MediaControllerCompat(TransportControls controls, PlaybackStateCompat state, MediaMetadataCompat metadata) {
        this.controls = controls;
        this.state = state;
        this.metadata = metadata;
    }

    public TransportControls getTransportControls() {
        return controls;
    }

    public PlaybackStateCompat getPlaybackState() {
        return state;
    }

    public MediaMetadataCompat getMetadata() {
        return metadata;
    }

    public abstract static class TransportControls {}

    public static class TransportControlsApi21 extends TransportControls {
        public final MediaController.TransportControls mControlsFwk;

        public TransportControlsApi21(MediaController.TransportControls controlsFwk) {
            mControlsFwk = controlsFwk;
        }
    }
}
