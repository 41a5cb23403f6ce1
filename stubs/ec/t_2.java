// Stand-in for a shrunk library interface: an HTTP response callback.
package ec;

public interface t_2 {
    void a(int code, qe.b_2[] headers, byte[] body);

    void b(java.io.IOException error);
}
