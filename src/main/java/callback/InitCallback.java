package callback;

/**
 * Result of the content SDK's start, told to each screen that waits for it.
 */
public interface InitCallback {
    void onSuccess();

    void onError(int code, String msg);
}
