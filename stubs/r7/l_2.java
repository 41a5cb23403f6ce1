// Stand-in for a shrunk library interface: a batch writer.
package r7;

public interface l_2 {
    void J(b_2 stream, f1.a_2 batch, boolean isFirst);

    a_2 z();

    kotlin.jvm.functions.Function1 i(Z6.a_2 datadogContext);
}
