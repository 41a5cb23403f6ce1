// Stands in for a shrunk library tooltip handler used below API 26: k is pending, l is shown.
package p;

import android.view.MotionEvent;
import android.view.View;

public final class e1_2 implements View.OnLongClickListener, View.OnHoverListener {
    public static e1_2 k;
    public static e1_2 l;
    public final View a;
    final CharSequence text;

    public e1_2(View a, CharSequence text) {
        this.a = a;
        this.text = text;
        a.setOnLongClickListener(this);
        a.setOnHoverListener(this);
    }

    public static void b(e1_2 h) {
        k = h;
    }

    public void a() {
        if (l == this) l = null;
    }

    @Override
    public boolean onLongClick(View v) {
        l = this;
        return true;
    }

    @Override
    public boolean onHover(View v, MotionEvent e) {
        b(this);
        return false;
    }
}
