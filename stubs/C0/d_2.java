// Stand-in for the pointer-input tap modifier; keeps the handler findable.
package C0;

public final class d_2 {
    public static k0.m e(k0.m m, kotlin.jvm.functions.Function1 onTap) {
        return new k0.m(m, onTap);
    }
}
