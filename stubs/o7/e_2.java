// Stand-in for a shrunk library interface: a batch-file listener.
package o7;

public interface e_2 {
    void B(java.io.File batchFile, f1.a_2 batch, int count);

    void n(java.io.File batchFile, a_2 metadata);
}
