// Stand-in for kotlin.coroutines.Continuation (only passed through).
package lb;

public interface d_2 {
}
