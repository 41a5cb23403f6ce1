// Stand-in for android.support.v4.media.session.MediaControllerCompat: c() getTransportControls,
// b() getPlaybackState, a() getMetadata.
package android.support.v4.media.session;

import android.support.v4.media.MediaMetadataCompat;

public class MediaControllerCompat {
    private final m controls;
    private final MediaMetadataCompat metadata;
    volatile PlaybackStateCompat state;

    public MediaControllerCompat(m controls, PlaybackStateCompat state, MediaMetadataCompat metadata) {
        this.controls = controls;
        this.state = state;
        this.metadata = metadata;
    }

    public m c() {
        return controls;
    }

    public PlaybackStateCompat b() {
        return state;
    }

    public MediaMetadataCompat a() {
        return metadata;
    }
}
