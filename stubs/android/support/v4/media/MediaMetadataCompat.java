// Stand-in for android.support.v4.media.MediaMetadataCompat: it holds its metadata bundle.
package android.support.v4.media;

import android.os.Bundle;

public class MediaMetadataCompat {
    private final Bundle bundle;

    public MediaMetadataCompat(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
