/*
 * Loads feed ads through the TTAdNative SDK and turns each outcome into an AdResult for
 * dispatchResult plus AdReporter calls. requestAd and retryLoad both enter loadFeedAd2, which
 * checks AdManager, builds an AdSlot and passes feedAdListener to loadFeedAd. The listener wraps
 * the returned ads as FeedAdItem entries in feedAds, dispatches success or failure, and reports
 * it. On success, each ad's text and image URLs are gathered into JSON inside a task posted
 * through ThreadHelper. requestId, slotCode, reportKey, mediaId, posId and the requesting flag are
 * inherited and read throughout.
 */
package app.ad.feed;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.vivo.ad.model.b;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import adcode.BackKnob;
import adconst.AdTypes.AdType;
import renbezo.AdManager;
import renbezo.AdReporter;
import renbezo.AdResult;
import renbezo.FeedAdUtil;
import renbezo.JsonUtil;
import renbezo.ThreadHelper;
import admodel.AdRequestConfig;
import admodel.AppManager;
import adtask.Task;

public class FeedAdLoader extends BuildFlags {

    /**
     * Filled only by onFeedAdLoad, which clears it first, so it holds the wrappers from the latest
     * successful load; setFeedAds does not touch it.
     */
    private List<AppManager> feedAds = new ArrayList<>();
    private TTAdNative.FeedAdListener feedAdListener = new TTAdNative.FeedAdListener() {
        @Override
        public void onError(int code, String message) {
            // The SDK error code goes through BackKnob.describe before dispatch, while the report
            // below receives the raw code.
            dispatchResult(new AdResult()
                    .setType(AdType.TYPE_FEED)
                    .setSuccess(false)
                    .setCode(BackKnob.describe(code))
                    .setMessage(message));
            AdReporter.reportAd(requestId,
                    slotCode,
                    "4",
                    reportKey,
                    0,
                    1,
                    2,
                    code,
                    message,
                    AdType.TYPE_FEED,
                    requesting);
        }

        @Override
        public void onFeedAdLoad(List<TTFeedAd> ads) {
            // Success needs a non-empty list whose first ad has an image mode other than 5. Only
            // the first ad is checked, so later ads with mode 5 are still kept.
            if (ads != null && !ads.isEmpty() && ads.get(0).getImageMode() != 5) {
                feedAds.clear();
                for (TTFeedAd ad : ads) {
                    feedAds.add(new FeedAdItem(ad, requesting, posId));
                }
                dispatchResult(new AdResult()
                        .setType(AdType.TYPE_FEED)
                        .setSuccess(true)
                        .setCount(ads.size()));
                // Same report as the failure paths, except that it passes 1 where they pass 2, and
                // -10000 with an empty message in place of an error code.
                AdReporter.reportAd(requestId, slotCode,
                        "4",
                        reportKey,
                        0,
                        1, 1, -10000, "", AdType.TYPE_FEED, requesting);
                // Runs after the success result is dispatched; the item summary is built inside a
                // Task handed to ThreadHelper.post rather than inline.
                buildAndReportAds(ads);
            } else {
                dispatchResult(new AdResult()
                        .setType(AdType.TYPE_FEED)
                        .setSuccess(false)
                        .setCode(402114)
                        .setMessage("\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5"));
                AdReporter.reportAd(requestId,
                        slotCode,
                        "4",
                        reportKey,
                        0,
                        1,
                        2,
                        402114,
                        "\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5",
                        AdType.TYPE_FEED,
                        requesting);
            }
        }
    };

    public FeedAdLoader(Activity activity, PlayUrlCache playUrlCache, AdRequestConfig config) {
        super(activity, playUrlCache, config);
    }

    private void buildAndReportAds(List<TTFeedAd> feedAdList) {
        ThreadHelper.post(new Task() {
            @Override
            public void execute() {
                JSONArray itemArray = new JSONArray();
                for (TTFeedAd feedAd : feedAdList) {
                    // Null ads produce no JSON item.
                    if (feedAd == null)
                        continue;
                    String urls = "";
                    List<TTImage> images = feedAd.getImageList();
                    if (images != null && images.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (TTImage image : images) {
                            if (image == null || TextUtils.isEmpty(image.getImageUrl()))
                                continue;
                            builder.append(image.getImageUrl());
                            builder.append(",");
                        }
                        // Each kept URL is followed by a comma, so the last comma is cut: images
                        // a, empty, b build "a,b," and become "a,b". With no non-empty URL, m_url
                        // stays the empty string.
                        if (builder.length() > 0) {
                            urls = builder.substring(0, builder.length() - 1);
                        }
                    }
                    JSONObject obj = new JSONObject();
                    JsonUtil.putSafe(obj, "desc", feedAd.getDescription());
                    JsonUtil.putSafe(obj, "title", feedAd.getTitle());
                    JsonUtil.putSafe(obj, "m_url", urls);
                    JsonUtil.putSafe(obj, "display_mode", String.valueOf(FeedAdUtil.getDisplayMode(feedAd)));
                    if (obj.length() > 0) {
                        itemArray.put(obj);
                    }
                }
                AdReporter.reportFeedItems("4",
                        reportKey,
                        String.valueOf(AdType.TYPE_FEED),
                        mediaId,
                        slotCode,
                        itemArray.toString(), requesting);
            }
        });
    }

    @Override
    public void applyMediaId(String mediaId) {
        super.applyMediaId(mediaId);
        // After the superclass call, each FeedAdItem receives the argument, slotCode and the
        // mediaId field as it stands after that call; other AppManager types are skipped.
        if (feedAds != null && feedAds.size() > 0) {
            for (AppManager item : feedAds) {
                if (item instanceof FeedAdItem) {
                    ((FeedAdItem) item).updateMedia(mediaId, slotCode, this.mediaId);
                }
            }
        }
    }

    @Override
    public void setFeedAds(List<AppManager> ads) {
        super.setFeedAds(ads);
    }


    public void loadFeedAd2(String bidToken) {
        // Without an available AdManager, the failure result is dispatched but no report is sent
        // and no SDK call is made.
        if (!AdManager.isAvailable()) {
            dispatchResult(new AdResult()
                    .setMessage("\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5")
                    .setCode(402114)
                    .setSuccess(false)
                    .setType(AdType.TYPE_FEED));
            return;
        }
        // The ad count comes from adParams.getType(), floored at 1: a type of 0 or a missing
        // adParams requests 1 ad, and a type of 3 requests 3.
        int count = adParams != null ? Math.max(1, adParams.getType()) : 1;
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(requestId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(690, 388)
                .setAdCount(count);
        // retryLoad passes null here, so a retry builds the slot with a null bid.
        AdSlot adSlot = builder.withBid(bidToken).build();
        // The exposure report is sent before the load starts, so it precedes whichever listener
        // callback follows.
        AdReporter.reportExposure(requestId, slotCode, "4", 1, 0, 2, AdType.TYPE_FEED, 1, requesting);
        AdManager.getInstance().createAdNative(context).loadFeedAd(adSlot, feedAdListener);
    }


    @Override
    public void requestAd(b ad) {
        // A null ad or a null ad.A() fails with 402114 before requesting is set.
        if (ad == null || ad.A() == null) {
            dispatchResult(new AdResult()
                    .setType(AdType.TYPE_FEED)
                    .setSuccess(false)
                    .setCode(402114)
                    .setMessage("\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5"));
            return;
        }
        try {
            // requesting is set before the load and is not reset on failure; it is passed to every
            // report and to each FeedAdItem.
            requesting = true;
            loadFeedAd2(ad.A().Ṙ());
        } catch (Exception e) {
            dispatchResult(new AdResult()
                    .setType(AdType.TYPE_FEED)
                    .setSuccess(false)
                    .setCode(402114)
                    .setMessage("\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5"));
        }
    }

    @Override
    public void retryLoad() {
        // Reloads without a bid token, reusing the current requestId, adParams and requesting
        // flag.
        loadFeedAd2(null);
    }
}
