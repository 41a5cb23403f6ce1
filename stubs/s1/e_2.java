// Stands in for a shrunk library context helper.
package s1;

import android.content.Context;

public final class e_2 {
    public static String a(Context c) {
        return c.getOpPackageName();
    }
}
