// Stand-in for android.support.v4.media.session.MediaSessionCompat.Callback: every command is a no-op.
package android.support.v4.media.session;

public abstract class t {
    public void onPlay() {}

    public void onPause() {}

    public void onStop() {}

    public void onSkipToNext() {}

    public void onSkipToPrevious() {}

    public void onSeekTo(long pos) {}

    public void onFastForward() {}

    public void onRewind() {}
}
