package app.melvitro;

/** Answers a yuan-bao or account request. */
public interface ResultCallback<T> {
    void onSuccess(T data);

    void onError(String message);
}
