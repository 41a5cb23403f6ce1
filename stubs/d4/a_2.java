// Stand-in for stringResource: reads the string by id from the composer's context.
package d4;

public final class a_2 {
    public static String J(W.s c, int id) {
        return c.context.getString(id);
    }
}
