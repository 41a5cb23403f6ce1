// Stand-in for a shrunk class, only passed to a constructor that ignores it.
package H;

public class q_2 {
}
