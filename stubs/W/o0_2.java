// Stand-in for the Compose composition-locals map.
package W;

public final class o0_2 {
}
