// Stand-in for a ComposeUiNode setter: 0 policy, 1 locals, 2 key, 3 modifier.
package K0;

public final class e_2 {
    private final int field;

    public e_2(int field) {
        this.field = field;
    }

    public void a(h_2 node, Object value) {
        switch (field) {
            case 0 -> node.policy = value;
            case 1 -> node.locals = value;
            case 2 -> node.key = (Integer) value;
            default -> node.modifier = (k0.m) value;
        }
    }
}
