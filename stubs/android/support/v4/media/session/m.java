// Stand-in for android.support.v4.media.session.MediaControllerCompat.TransportControlsApi21:
// wraps the framework transport controls as field a.
package android.support.v4.media.session;

import android.media.session.MediaController;

public class m {
    public final MediaController.TransportControls a;

    public m(MediaController.TransportControls a) {
        this.a = a;
    }
}
