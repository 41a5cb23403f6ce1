// Stand-in for the Compose Composer interface.
package W;

public interface n_2 {
}
