// Stand-in for a shrunk Kotlin Function2.
package vb;

public interface n_2 {
    Object invoke(Object a, Object b);
}
