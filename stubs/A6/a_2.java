// Stand-in for a shrunk library interface: a formatted logger.
package A6;

public interface a_2 {
    void q(String message, Object... args);
}
