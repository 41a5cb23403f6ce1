// Stand-in for a shrunk library interface: a resource.
package f6;

public interface z_2 {
    Object get();
}
