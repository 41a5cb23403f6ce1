// Stand-in for the Column measure policy.
package F;

public final class v_2 {
}
