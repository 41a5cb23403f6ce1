// Stands in for a shrunk library tooltip helper (API 26+).
package p;

import android.view.View;

public final class c1 {
    public static void a(View v, CharSequence t) {
        v.setTooltipText(t);
    }
}
