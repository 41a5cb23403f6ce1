// Stand-in for android.support.v4.media.MediaMetadataCompat: its metadata bundle is field a.
package android.support.v4.media;

import android.os.Bundle;

public class MediaMetadataCompat {
    public final Bundle a;

    public MediaMetadataCompat(Bundle a) {
        this.a = a;
    }
}
