// Stands in for a shrunk library handler helper (API 28+).
package D1;

import android.os.Handler;
import android.os.Looper;

public final class i_2 {
    public static Handler b(Looper l) {
        return Handler.createAsync(l);
    }
}
