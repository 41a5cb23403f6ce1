// Stand-in for Compose MutableState: holds one value.
package W;

public class Z_2 {
    private Object value;

    public Z_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
