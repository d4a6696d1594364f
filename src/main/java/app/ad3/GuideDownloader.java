package app.ad3;

import android.content.Context;

/**
 * Scheduled by AdSdkManager once the ad server's config has arrived. The code names nothing for it to
 * download (no URL or file in the config model), so the schedule only marks that it was asked for.
 */
public class GuideDownloader {
    private static final GuideDownloader INSTANCE = new GuideDownloader();
    private boolean scheduled;

    public static GuideDownloader getInstance() {
        return INSTANCE;
    }

    public void scheduleDownload(Context context) {
        scheduled = context != null;
    }
}
