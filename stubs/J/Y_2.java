// Stand-in for a shrunk class, only type-checked.
package J;

public class Y_2 {
}
