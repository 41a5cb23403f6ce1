// Stand-in for a shrunk generic class, only type-checked.
package x;

public class r_2<T> {
}
