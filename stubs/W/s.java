// Stand-in for ComposerImpl: not a renderer. It records what a pass draws (nodes, texts, buttons)
// and keeps remembered values in a slot table between passes.
package W;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class s implements n_2 {
    public record Text(String text, float size) {}

    public record Button(String label, kotlin.jvm.functions.Function0 onClick, p0.w_2 focus, p0.w_2 up, p0.w_2 down) {}

    public final android.content.Context context;
    public boolean S = true; // inserting: true until the first recompose()
    public long T; // compound key of the group
    public final List<Object> slots = new ArrayList<>();
    private int cursor;
    public final List<K0.h_2> nodes = new ArrayList<>();
    private final ArrayDeque<K0.h_2> open = new ArrayDeque<>();
    public final List<Text> texts = new ArrayList<>();
    public final List<Button> buttons = new ArrayList<>();
    public kotlin.jvm.functions.Function2 scope;
    private final o0_2 locals = new o0_2();

    public s(android.content.Context context) {
        this.context = context;
    }

    public boolean T(int force, boolean changed) {
        return changed || (force & 1) != 0 || S;
    }

    public Object Q() {
        if (cursor == slots.size()) slots.add(m.a);
        return slots.get(cursor++);
    }

    public void m0(Object value) {
        slots.set(cursor - 1, value);
    }

    public boolean g(Object value) {
        if (Objects.equals(Q(), value)) return false;
        m0(value);
        return true;
    }

    public o0_2 m() {
        return locals;
    }

    public void f0() {
    }

    public void l(K0.f_2 factory) {
        open.push(factory.a());
    }

    public void p0() {
        open.push(new K0.h_2());
    }

    public void q(boolean isNode) {
        if (!isNode) return;
        K0.h_2 node = open.pop();
        (open.isEmpty() ? nodes : open.peek().children).add(node);
    }

    public void W() {
    }

    public K0.h_2 current() {
        return open.peek();
    }

    public void updateScope(kotlin.jvm.functions.Function2 entry) {
        scope = entry;
    }

    // A new pass: slots are kept, the records are cleared, the last scope is run again.
    public void recompose() {
        cursor = 0;
        S = false;
        nodes.clear();
        open.clear();
        texts.clear();
        buttons.clear();
        if (scope != null) scope.invoke(this, 1);
    }
}
