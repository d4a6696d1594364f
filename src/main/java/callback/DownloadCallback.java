package callback;

/**
 * Result of a ringtone download: the local file path, or the reason it failed.
 */
public interface DownloadCallback {
    void onSuccess(String path);

    void onFailure(String reason);
}
