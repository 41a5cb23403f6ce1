// Stand-in for a shrunk library interface: a coroutine-context key marker.
package lb;

public interface h_2 {
}
