// Stand-in for android.support.v4.media.session.PlaybackStateCompat: a is the state, b the position.
package android.support.v4.media.session;

import android.os.Bundle;
import java.util.List;

public final class PlaybackStateCompat {
    public final int a;
    public final long b;

    public PlaybackStateCompat(int state, long position, long bufferedPosition, float rate, long actions,
            int errorCode, CharSequence errorMessage, long updateTime, List<CustomAction> customActions,
            long activeItemId, Bundle extras) {
        a = state;
        b = position;
    }

    public static final class CustomAction {}
}
