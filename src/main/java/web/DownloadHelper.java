package web;

/**
 * Told when the ad platform is ready (onReady), and asked whether it takes over a URL
 * (shouldOverride) and to handle one (handleUrl). By default no URL is taken over.
 * Held by AdSdkManager until an ad of a platform that the ad config lists has shown (or at once when
 * that happened in an earlier run): then it is released, which tells it that the platform is ready.
 */
public abstract class DownloadHelper {
    private String platform;

    public abstract void onReady();

    public boolean shouldOverride(String url) {
        return false;
    }

    public boolean handleUrl(String url) {
        return false;
    }

    /** Keeps the name of the platform whose ad showed. */
    public boolean isSupported(String platformName) {
        platform = platformName;
        return platformName != null && !platformName.isEmpty();
    }

    /** Whether the platforms of the ad config name the platform whose ad showed. */
    public boolean matchPlatform(String platforms) {
        return platforms != null && platform != null && platforms.contains(platform);
    }

    public void release() {
        onReady();
    }
}
