// Stand-in for a URL model loader that wraps the (URL -> InputStream) loader.
package k6;

public final class b_2 implements j6.p_2 {
    public final j6.p_2 a;

    public b_2(j6.p_2 loader) {
        this.a = loader;
    }
}
