package app.drama2;

/** Answers the start of the ByteDance content SDK. */
public interface InitCallback {
    void onSuccess();

    void onError(int code, String msg);
}
