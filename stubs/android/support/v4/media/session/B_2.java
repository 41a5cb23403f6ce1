// Stand-in for android.support.v4.media.session.MediaSessionCompat: b is its controller, f setPlaybackState.
package android.support.v4.media.session;

public class B_2 {
    public final MediaControllerCompat b;

    public B_2(MediaControllerCompat b) {
        this.b = b;
    }

    public void f(PlaybackStateCompat s) {
        b.state = s;
    }
}
