// Stand-in for android.support.v4.media.session.PlaybackStateCompat: its state and position.
package android.support.v4.media.session;

import android.os.Bundle;
import java.util.List;

/**
 * Stores only state and position, dropping the other arguments that the support library keeps.
 */
public final class PlaybackStateCompat {
    private final int state;
    private final long position;

    public PlaybackStateCompat(int state, long position, long bufferedPosition, float rate, long actions,
            int errorCode, CharSequence errorMessage, long updateTime, List<CustomAction> customActions,
            long activeItemId, Bundle extras) {
        this.state = state;
        this.position = position;
    }

    public int getState() {
        return state;
    }

    public long getPosition() {
        return position;
    }

    public static final class CustomAction {}
}
