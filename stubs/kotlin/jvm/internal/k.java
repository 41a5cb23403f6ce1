// Stands in for the shrunk kotlin.jvm.internal.k: app-state name formatter.
package kotlin.jvm.internal;

public final class k {
    public static String y(int state) {
        switch (state) {
            case 0: return "null";
            case 1: return "FOREGROUND";
            case 2: return "BACKGROUND";
            default: return String.valueOf(state);
        }
    }
}
