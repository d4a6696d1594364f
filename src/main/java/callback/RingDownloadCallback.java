package callback;

/**
 * Result of a video or ringtone download: the local file path, or the reason it failed (may be null).
 */
public interface RingDownloadCallback {
    void onDownloadSuccess(String path);

    void onDownloadFailed(String reason);
}
