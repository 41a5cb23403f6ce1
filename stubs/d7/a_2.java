// Stand-in for a shrunk library interface: a serializer.
package d7;

public interface a_2 {
    String E(Object model);
}
