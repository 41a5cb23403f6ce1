// Stand-in for a shrunk property receiver: a() sets a key to a value.
package R0;

import java.util.HashMap;
import java.util.Map;

public class w_2 {
    public final Map<Object, Object> values = new HashMap<>();

    public void a(Object key, Object value) {
        values.put(key, value);
    }
}
