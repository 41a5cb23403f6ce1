// Stand-in for a shrunk library interface: a value factory.
package p9;

public interface c_2 {
    Object m();
}
