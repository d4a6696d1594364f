package callback;

/**
 * Hears the install status of an app package (1: installed).
 */
public interface AppManager {
    void onResult(int status);
}
