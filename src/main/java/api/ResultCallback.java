package api;

/**
 * Answer of one call-show API request, given on the main thread.
 */
public interface ResultCallback<T> {
    void onSuccess(T data);

    void onFailure();
}
