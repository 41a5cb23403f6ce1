// Stand-in for a shrunk Kotlin Function1.
package vb;

public interface k_2 {
    Object invoke(Object value);
}
