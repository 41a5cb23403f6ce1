// Stand-in for a shrunk library interface: a resource encoder.
package c6;

public interface k_2 {
    int j(h_2 options);

    boolean u(Object data, java.io.File file, h_2 options);
}
