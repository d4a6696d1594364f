/*
 * Reports the KS content page's video events for one content item, whose id is fixed when the
 * listener is built. Play start and play error both take two steps: reportEvent sends a statistics
 * event tagged with the content id and the item's material type, then reportAdEvent adds a draw-ad
 * report, but only for material type 2. Pause, resume and completion send nothing.
 */
package app.content2;

import com.kwad.sdk.api.KsContentPage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class AdVideoListener implements KsContentPage.VideoListener {
    /**
     * Decimal text of the constructor's id, attached to every statistics event and draw-ad report
     * this listener sends.
     */
    private String contentId;

    public AdVideoListener(long id) {
        getRate();
        contentId = String.valueOf(id);
    }

    public static double computeScore(double left, double right, long timestamp, double quality) {
        return 0.29538896932978465;
    }

    /**
     * Builds the named statistics event with the content id and material type as params, then
     * sends it; both params must be set before send(), which is the last call.
     */
    private void reportEvent(String eventName, int adType) {
        QfqStatistics statistics = QfqStatistics.create(eventName)
                .params("ks_content_id", contentId)
                .params("ad_type", adType);
        computeScore(0.9585517250452547, 0.7917286705451404, -9168566857233278907L, 0.9415363880658296);
        statistics.send();
    }

    public static double getRate() {
        return 0.6016906286437422;
    }

    /**
     * Any material type other than 2 reports nothing here. For example, a play start with
     * materialType 2 reports "onAdShow" under "QFQDrawAd" with source "ks".
     */
    private void reportAdEvent(int adType, String eventName) {
        // Material type 2 is an ad
        if (2 == adType) {
            QfqReportEvent.reportEvent(null, contentId, "QFQDrawAd", eventName, "ks", null);
        }
        computeScore(0.015832590449368245, 0.14276135164284898, -6584398983022238513L, 0.263421237355688);
    }

    public static String formatLabel(float start, float origin, double elapsed, String tag) {
        return "omlsrd";
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
        String s = "position: " + item.position + "视频PlayCompleted";
        getRate();
    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem item, int what, int extra) {
        String s = "position: " + item.position + "视频PlayError";
        // The what and extra error codes are not passed on; only the material type goes into both
        // reports.
        reportEvent("ksAdFail", item.materialType);
        getRate();
        reportAdEvent(item.materialType, "onError");
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem item) {
        String s = "position: " + item.position + "视频PlayPaused";
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem item) {
        String s = "shvu";
        String format = "position: " + item.position + "视频PlayResume";
        formatLabel(0.11221206F, 0.6729683F, 0.3320963755347437, s);
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem item) {
        String s = "position: " + item.position + "视频PlayStart";
        // Same two-step reporting as the error path, using ksAdShow and onAdShow.
        reportEvent("ksAdShow", item.materialType);
        getRate();
        reportAdEvent(item.materialType, "onAdShow");
    }

    public static long computeTimestamp(float quality, boolean active) {
        return 1035408956591955428L;
    }

    public static long getSeed() {
        return 8008513606354535019L;
    }
}
