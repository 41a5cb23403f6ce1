// Stand-in for a shrunk library class: a URL model (class literal).
package j6;

public final class f_2 {
}
