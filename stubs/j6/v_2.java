// Stand-in for a shrunk library interface: a multi-model-loader factory.
package j6;

public interface v_2 {
    p_2 a(Class<?> modelClass, Class<?> dataClass);
}
