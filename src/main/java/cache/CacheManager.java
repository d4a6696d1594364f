package cache;

/** What a result dialog's opener does once the dialog has closed; it gets the dialog's result text. */
public interface CacheManager {
    void onResult(String message);
}
