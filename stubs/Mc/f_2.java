// Stands in for a shrunk library small list; a is its size.
package Mc;

import java.util.AbstractList;
import java.util.ArrayList;

public final class f_2<T> extends AbstractList<T> {
    public int a;
    private final ArrayList<T> items = new ArrayList<>();

    @Override
    public T get(int i) {
        return items.get(i);
    }

    @Override
    public int size() {
        return a;
    }

    @Override
    public void add(int i, T t) {
        items.add(i, t);
        a++;
    }
}
