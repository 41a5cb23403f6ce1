// Stand-in for Composer.Companion: Empty marks a slot never written.
package W;

public final class m {
    public static final f_2 a = new f_2();
}
