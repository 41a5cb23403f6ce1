// Stand-in for a shrunk library interface: a bitmap target.
package m6;

public interface k_2 {
    void a(android.graphics.Bitmap bitmap, g6.a_2 target);

    void b();
}
