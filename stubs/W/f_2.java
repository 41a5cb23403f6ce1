// Stand-in for the type of Composer.Empty.
package W;

public final class f_2 {
}
