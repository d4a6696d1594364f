package callback;

/**
 * Result of a load or install step handed to a page (resultCode as the step reports it).
 */
public interface LoadCallback {
    void onResult(int resultCode);
}
