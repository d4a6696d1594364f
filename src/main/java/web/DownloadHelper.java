package web;

/**
 * Told when the ad platform is ready (onReady), and asked whether it takes over a URL
 * (shouldOverride) and to handle one (handleUrl). By default no URL is taken over.
 */
public abstract class DownloadHelper {
    public abstract void onReady();

    public boolean shouldOverride(String url) {
        return false;
    }

    public boolean handleUrl(String url) {
        return false;
    }
}
