// Stand-in for a shrunk library interface: a model loader.
package j6;

public interface p_2 {
}
