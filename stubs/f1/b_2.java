// Stands in for a shrunk library type mapper: the JVM descriptor of a type.
package f1;

import Dc.C_2;

public final class b_2 {
    private static final String[] NAMES = {"Int", "Long", "Short", "Byte", "Char", "Boolean", "Float", "Double"};
    private static final String PRIMITIVES = "IJSBCZFD";
    private static final String[] BOXES = {"Integer", "Long", "Short", "Byte", "Character", "Boolean", "Float", "Double"};

    /**
     * Ignores mode and w; only the type's name and the flag b choose the descriptor.
     */
    public static String n(C_2 t, fc.r_2 mode, Mc.c_2 w) {
        String name = t.a.a.a;
        for (int i = 0; i < NAMES.length; i++) {
            if (name.equals("kotlin." + NAMES[i]))
                return t.b ? "Ljava/lang/" + BOXES[i] + ";" : String.valueOf(PRIMITIVES.charAt(i));
        }
        if (name.equals("kotlin.String")) return "Ljava/lang/String;";
        if (name.equals("kotlin.Any")) return "Ljava/lang/Object;";
        return "L" + name.replace('.', '/') + ";";
    }
}
