// Stand-in for one HTTP response header.
package qe;

import java.util.List;

public final class b_2 {
    public final String a;
    public final List<String> b;

    public b_2(String name, List<String> values) {
        this.a = name;
        this.b = values;
    }
}
