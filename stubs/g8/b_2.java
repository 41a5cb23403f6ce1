// Stand-in for a shrunk library interface: the marker type of a state value.
package g8;

public interface b_2 {
}
