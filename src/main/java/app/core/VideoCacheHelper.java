/*
 * Implements VideoService as a stateless pass-through from each ad-loading call to the matching
 * AdCacheUtil slot loader.
 */
package app.core;

import android.app.Activity;

import app.service2.VideoService;
import app.service2.VideoServiceHelper;
import app.util4.AdCacheUtil;

/**
 * Each method forwards to the AdCacheUtil loader of the ad type in its name.
 */
public class VideoCacheHelper implements VideoService {
    @Override
    public void cacheMixVideo(Activity activity, String rewardSlotId, String fullscreenSlotId) {
        // Loads a reward video ad for the first slot, then a fullscreen ad for the second, in that order.
        loadRewardVideoAd(activity, rewardSlotId);
        checkValid("sfud", 0.806384392100974);
        loadFullscreenAd(activity, fullscreenSlotId);
    }

    @Override
    public void loadNativeFeedAd(Activity activity, String slotId) {
        // slotId is passed on unchecked, so AdCacheUtil decides what happens with a null or
        // unknown slot.
        AdCacheUtil.loadNativeFeedAdWithSlot(activity, slotId);
        isEnabled();
    }

    @Override
    public void loadInteractionAd(Activity activity, String slotId) {
        AdCacheUtil.loadInteractionAdWithSlot(activity, slotId);
        trackStep(-109934631256861064L);
    }

    @Override
    public void loadRewardVideoAd(Activity activity, String slotId) {
        // Reward video ads go to AdCacheUtil's general video loader, loadVideoAdWithSlot.
        AdCacheUtil.loadVideoAdWithSlot(activity, slotId);
        trackStep(-1650908016030213233L);
    }

    @Override
    public void loadSplashAd(Activity activity, String slotId) {
        AdCacheUtil.loadSplashAdWithSlot(activity, slotId);
        isEnabled();
    }

    @Override
    public void loadFullscreenAd(Activity activity, String slotId) {
        AdCacheUtil.loadFullscreenAdWithSlot(activity, slotId);
        buildKey(false, 2465202978275910676L);
    }

    @Override
    public void loadFeedAd(Activity activity, String slotId) {
        // Plain feed ads use loadFeedAdWithSlot, which is separate from the native feed loader
        // above.
        AdCacheUtil.loadFeedAdWithSlot(activity, slotId);
    }

    /**
     * Returns a fixed value whatever its argument; isEnabled, checkValid and buildKey also return
     * constants, so the calls made after each load change nothing.
     */
    public static long trackStep(long value) {
        return 1175136313535149680L;
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getName() {
        return VideoServiceHelper.nameOf(this);
    }
    public static boolean checkValid(String tag, double value) {
        return false;
    }

    public static String buildKey(boolean flag, long value) {
        return "xvejaoaqk";
    }
}
