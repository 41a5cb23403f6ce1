// Stand-in for android.support.v4.media.session.MediaSessionCompat: its controller, setPlaybackState,
// and a Callback whose every command is a no-op.
package android.support.v4.media.session;

/**
 * setPlaybackState just writes the controller's state; the support library publishes it through
 * the platform session.
 */
public class MediaSessionCompat {
    private final MediaControllerCompat controller;

    public MediaSessionCompat(MediaControllerCompat controller) {
        this.controller = controller;
    }

    public MediaControllerCompat getController() {
        return controller;
    }

    public void setPlaybackState(PlaybackStateCompat state) {
        controller.state = state;
    }

    public abstract static class Callback {
        public void onPlay() {}

        public void onPause() {}

        public void onStop() {}

        public void onSkipToNext() {}

        public void onSkipToPrevious() {}

        public void onSeekTo(long pos) {}

        public void onFastForward() {}

        public void onRewind() {}
    }
}
