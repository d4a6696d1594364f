package app.config2;

/**
 * Callback that receives a set of boolean flags.
 */
public interface FlagsCallback {
    /**
     * Varargs, so the array may be empty. Check its length before indexing.
     */
    void onFlags(boolean... value);
}
