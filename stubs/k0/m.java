// Stand-in for the Compose Modifier: a list of elements, outer first (only taps are kept).
package k0;

import java.util.ArrayList;
import java.util.List;

public class m {
    public final List<Object> elements = new ArrayList<>();

    protected m() {
    }

    public m(m outer, Object element) {
        elements.addAll(outer.elements);
        elements.add(element);
    }
}
