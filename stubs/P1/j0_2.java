// Stand-in for a shrunk holder of a file path.
package P1;

public final class j0_2 {
    public final String a;

    public j0_2(String path) {
        a = path;
    }
}
