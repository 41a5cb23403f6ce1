// Stand-in for a shrunk Kotlin Function0.
package vb;

public interface a_2 {
    Object invoke();
}
