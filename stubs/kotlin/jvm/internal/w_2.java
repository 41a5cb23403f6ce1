// Stand-in for a shrunk kotlin.jvm.internal class, only passed on as a licence request.
package kotlin.jvm.internal;

public class w_2 {
}
