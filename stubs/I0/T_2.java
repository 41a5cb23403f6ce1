// Stand-in for the Box measure policy.
package I0;

public final class T_2 {
}
