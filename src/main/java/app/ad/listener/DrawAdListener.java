/*
 * Receives ad lifecycle callbacks from the ad SDK's listener base class and logs each callback's
 * map through logDebug. Show, request failure and click each send a QfqStatistics event and then
 * call reportAdEvent. Play start and play complete only send statistics events, built from the
 * map's keys. Every callback calls map.toString(), so the SDK must pass a non-null map.
 */
package app.ad.listener;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

/**
 * 广告回调
 */
public class DrawAdListener extends IDPAdListener {

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        super.onDPAdShow(map);
        logDebug("onDPAdShow map = " + map.toString());

        // getAdId turns a missing or null "ad_id" into an empty string, so the statistics and the
        // report always receive a string.
        final String adId = getAdId(map);
        QfqStatistics.create("dpAdShow")
                .params("ad_id", adId)
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .send();

        // A show report carries no error text, so errorInfo is null; failure reports pass errorMsg
        // instead.
        reportAdEvent(adId, "onAdShow", null);
    }

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        super.onDPAdRequest(map);
        logDebug("onDPAdRequest map =  " + map.toString());
    }

    @Override
    public void onDPAdRequestFail(int errorCode, String errorMsg, Map<String, Object> map) {
        super.onDPAdRequestFail(errorCode, errorMsg, map);
        logDebug(String.format("onDPAdRequestFail 【error:%d, msg: %s, map = %s】", errorCode, errorMsg, map.toString()));

        final String adId = getAdId(map);
        // The error code is sent as text: code 40000 becomes "40000".
        QfqStatistics.create("dpAdFail")
                .params("ad_id", adId)
                .params("msg", errorMsg)
                .params("code", String.valueOf(errorCode))
                .send();

        reportAdEvent(adId, "onError", errorMsg);
    }

    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        super.onDPAdRequestSuccess(map);
        logDebug("onDPAdRequestSuccess map = " + map.toString());
    }

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        super.onDPAdClicked(map);
        logDebug("onDPAdClicked map = " + map.toString());

        final String adId = getAdId(map);
        QfqStatistics.create("dpAdClicked")
                .params("ad_id", adId)
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .send();

        reportAdEvent(adId, "onAdClicked", null);
    }

    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        super.onDPAdPlayStart(map);
        logDebug("onDPAdPlayStart map = " + map.toString());

        QfqStatistics.create("dpAdPlayStart")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration"))
                .send();
    }

    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        super.onDPAdPlayPause(map);
        logDebug("onDPAdPlayPause map = " + map.toString());
    }

    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        super.onDPAdPlayContinue(map);
        logDebug("onDPAdPlayContinue map = " + map.toString());
    }

    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        super.onDPAdPlayComplete(map);
        logDebug("onDPAdPlayComplete map = " + map.toString());

        QfqStatistics.create("dpAdPlayComplete")
                .params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration"))
                .send();
    }

    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        super.onDPAdFillFail(map);
        logDebug("onDPAdFillFail map = " + map.toString());
    }

    public void logDebug(String log) {
        String.valueOf(log);
    }

    public static void trace(float value, String tag) {}

    /**
     * Every report uses a null first argument, the fixed labels "QFQDrawAd" and "csj", the
     * caller's event name and optional error text.
     */
    private void reportAdEvent(String adId, String event, String errorInfo) {
        QfqReportEvent.reportEvent(null,
                adId,
                "QFQDrawAd",
                event,
                "csj",
                errorInfo
        );
    }

    /**
     * Returns the text of "ad_id", or "" when the key is absent or mapped to null. For example,
     * {ad_id=123} gives "123" and {ad_id=null} gives "".
     */
    private String getAdId(Map<String, Object> map) {
        String adId = "";
        if (map.containsKey("ad_id")) {
            Object adIdObject = map.get("ad_id");
            if (adIdObject != null) {
                adId = adIdObject.toString();
            }
        }
        return adId;
    }

}
