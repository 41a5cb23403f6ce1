// Stand-in for the Compose LayoutNode: one node of the record.
package K0;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public static final g_2 A = new g_2();
    public Object policy, locals;
    public int key;
    public k0.m modifier;
    public final List<h_2> children = new ArrayList<>();
}
