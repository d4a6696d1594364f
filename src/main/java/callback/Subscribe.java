package callback;

/** Splash interceptor: asked before a splash starts; false vetoes that start. */
public interface Subscribe {
    boolean allowStart(String code);
}
