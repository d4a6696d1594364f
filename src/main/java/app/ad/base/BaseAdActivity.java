/*
 * Base for ad activities. Subclasses set adParams, adSlot and adConfig, then call loadAd, which
 * builds an AdBanner through AdFactory, lets the subclass prepare its views and shows the ad in
 * the given container while recording the shown and clicked flags. Any failure routes to
 * onAdUnavailable. closeAd runs the subclass's showAdView hook, removes this placement's
 * RequestQueue entry and finishes with a fade; handleResult and waitForResult tie RequestQueue
 * results to that close. onDestroy releases the countdown timer and the ad.
 */
package app.ad.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adsdk.app.R;
import ad.config.model.AdItem;
import ad.config.model.AdSlot2;
import app.ad.response.AdResponse;

import app.ad3.RequestQueue;

import codec.StringDecoder;

import app.util6.AdFactory;
import app.util6.JsonUtils;

import app.ads3.AdBanner;

/**
 * Inheriting OrientationLockActivity forces every ad screen into portrait, except in the API 26
 * translucent case handled there.
 */
public abstract class BaseAdActivity extends OrientationLockActivity {
    // ========== 配置数据 adSlot=广告位配置, adParams=广告参数配置 ==========
    // adSlot：广告位配置
    public AdSlot2 adSlot;
    // adParams：广告参数
    public AdItem adParams;
    // adConfig：广告配置（含 noCache）
    public AdResponse adConfig;

    // ========== 当前广告信息 adView=广告实例, placementId=当前广告位id, adSource=当前广告来源 ==========
    // adView：广告的实例，用于加载和显示广告
    public AdBanner adView;
    // placementId：当前广告位 ID
    public String placementId;
    // adSource：当前广告来源
    public String adSource;

    // ========== 广告索引 adIndex=广告索引 ==========
    // adIndex：广告索引
    public int adIndex;

    // ========== 布局控件 adContainer=广告容器, skipView=跳过按钮, closeView=关闭按钮, countdownText=倒计时文字, iconView=图标View, bannerView=Banner 图片 ==========
    // adContainer：广告渲染容器
    public RelativeLayout adContainer;
    // skipView：跳过按钮
    public ImageView skipView;
    // closeView：关闭按钮
    public ImageView closeView;
    // countdownText：倒计时文字显示
    public TextView countdownText;
    // iconView：图标View
    public ImageView iconView;
    // bannerView：Banner 图标/图片
    public ImageView bannerView;

    // ========== 广告状态标志 isReady=广告是否加载完成, adShown=广告是否已展示, adClicked=广告是否被点击 ==========
    // isReady：广告是否准备好展示
    public boolean isReady;
    // adShown：广告是否已展示
    public boolean adShown = false;
    // adClicked：广告是否被点击
    public boolean adClicked = false;

    // ========== 定时器 countdownTimer=倒计时定时器 ==========
    // countdownTimer：倒计时定时器
    public CountDownTimer countdownTimer;

    // ========== 生命周期方法 onDestroy=资源清理 ==========
    @Override
    public void onDestroy() {
        // Both fields are null-checked because the timer is only created by subclasses and adView
        // stays null when the factory returns nothing.
        super.onDestroy();
        // 取消倒计时定时器
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // 销毁 AdBanner 实例
        if (adView != null) {
            adView.destroy();
        }
    }

    public abstract void initAdView();

    public void loadAd(RelativeLayout container) {
        // 通过工厂创建 AdBanner 实例
        adView = AdFactory.createAd(adParams, adSlot, this);
        if (adView != null) {
            // initAdView runs only when the factory produced an ad, so implementations may rely on
            // adView being non-null.
            initAdView();
            // noCache 不为 0 时不使用缓存
            boolean useCache = true;
            // The cache is used unless a config says otherwise: noCache 0 gives true, any other
            // value gives false, and a missing config keeps true.
            if (adConfig != null) {
                useCache = (adConfig.noCache == 0);
            }
            // 展示广告，设置展示/错误/点击回调
            adView.showFeed(container, new AdBanner.AdBannerListener() {
                @Override
                public void onAdShow() {
                    adShown = true;
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    // After a click, the ad's views are removed from the container.
                    if (container != null) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // A display error is handled the same way as the factory returning no ad.
                    onAdUnavailable();
                }
            }, useCache);
        } else {
            onAdUnavailable();
        }
        // 更新广告布局
        updateAdLayout();
    }

    /**
     * Called at the end of loadAd on both the success and the unavailable path, so implementations
     * must cope with adView being null.
     */
    public abstract void updateAdLayout();

    // ========== 工具方法 closeAd=关闭广告核心逻辑, handleResult=处理结果回调, waitForResult=等待结果回调 ==========
    public abstract void onAdUnavailable();

    public abstract void showAdView();

    /**
     * closeAd：关闭广告核心逻辑
     */
    public void closeAd() {
        showAdView();
        // 从请求队列中移除
        RequestQueue.getInstance().removeByKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
        finish();
        // overridePendingTransition must follow finish to apply the fade to this exit.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * handleResult：在请求队列中更新结果，特定结果时关闭广告
     */
    public void handleResult(String result) {
        // 结果或广告位为空时不处理
        if (JsonUtils.isBlank(result) || JsonUtils.isBlank(placementId)) {
            // Blank results or a blank placement are dropped without touching the queue.
            return;
        }
        // The queue is updated before any close, so each accepted result is recorded. Three
        // specific result values also close the ad; all others only update.
        if (result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            RequestQueue.getInstance().update(placementId, result);
            closeAd();
        } else {
            RequestQueue.getInstance().update(placementId, result);
        }
    }

    /**
     * waitForResult：在请求队列中注册回调，收到结果时关闭广告
     */
    public void waitForResult() {
        // 以约定好的 key 在请求队列中注册回调
        RequestQueue.getInstance().add(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId,
                new RequestQueue.Callback2() {
                    @Override
                    public void onResult(String result) {
                        // Any result closes the ad, whatever its value.
                        closeAd();
                    }
                });
    }
}
