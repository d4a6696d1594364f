/*
 * Base screen for a drama guide page: on startup it reads the source and ad type from the
 * launching intent, asks the server for a short list of dramas, and hands the result to the
 * subclass through onDramaListLoaded. When the user picks a drama, tryPlayDrama either opens it
 * straight away or first shows a toast and requests a rewarded ad, whose outcome comes back to the
 * subclass through onAdResult. sourceType must be set before buildRequest runs, because the
 * request reads it.
 */
package app.main.module.feature.ui.guide;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.shortvideo.module.drama.data.SourceTypes.SourceTypeEnum;
import app.tellato.core.drama.bean.DramaItem;

import app.activity.BaseActivity2;

import java.util.List;

import org.json.JSONObject;

import app.ad.AdManager2;

import app.service2.ServiceManager;
import app.service2.NetworkService;

import app.util4.ToastUtils2;
import app.util5.RequestBuilder;

import app.drama2.DramaManager;
import app.drama2.VipManager;

import app.shortvideo.module.drama.data.DramaListResponse;

import vch.qqf.common.QfqStatistics;

public abstract class BaseDramaGuideActivity extends BaseActivity2 {
    public SourceTypeEnum sourceType;
    /**
     * Set to true after success and after error alike, so it means the request has finished, not
     * that a usable list arrived.
     */
    public boolean dataLoaded;
    /**
     * Defaults to 1 when the intent has no "adType" extra; a value of -1 makes isAdFree return
     * true, and the value is also passed to the ad request.
     */
    private int adType = 1;

    /**
     * 统计名称
     */
    public abstract String getStatName();

    /**
     * 视频ID key
     */
    public abstract String getVideoIdKey();

    /**
     * 页面标题
     */
    public abstract String getPageTitle();

    /**
     * 请求短剧列表大小
     */
    public abstract int getPageSize();

    /**
     * 广告提示toast
     */
    public abstract String getToastMessage();


    /**
     * drama type
     * 1:推荐页
     * 3:热播
     */
    public abstract int getDramaType();

    /**
     * POST with the source string, getDramaType() and getPageSize() as "ps"; it dereferences
     * sourceType, so it is only valid after initViews has assigned it. Subclasses may override it
     * to use another endpoint.
     */
    public RequestBuilder buildRequest() {
        return RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia/random-ellatia-query")
                .addParam("source", this.sourceType.getTypeStr())
                .addParam("type", this.getDramaType())
                .addParam("ps", this.getPageSize());
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Left null when the "source" extra is absent, which the fallback below handles.
            sourceType = getSerializableExtraCompat("source", SourceTypeEnum.class);
            adType = getIntent().getIntExtra("adType", adType);
        }
        if (sourceType == null) {
            //未传入来源时使用默认值
            sourceType = SourceTypeEnum.DRAMA_DEFAULT;
        }
        // Issued only after sourceType has been resolved, since buildRequest reads it.
        buildRequest().request(new NetworkService.ResponseCallback<DramaListResponse>() {
            @Override
            public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }

            @Override
            public void onSuccess(DramaListResponse data) {
                // A response that arrives after the page began closing is dropped, so subclasses
                // never update views of a finishing activity.
                if (checkFinishing(BaseDramaGuideActivity.this)) {
                    return;
                }

                dataLoaded = true;
                // A null response body becomes a null list; subclasses treat null the same as an
                // empty list.
                onDramaListLoaded(data == null ? null : data.list);

            }

            @Override
            public void onRawError(int errorCode, String errorMsg, JSONObject jsonObject) {
                if (checkDestroyed(BaseDramaGuideActivity.this)) {
                    return;
                }

                dataLoaded = true;
                // Errors also deliver a null list, so each subclass has one path for failure and
                // empty results.
                onDramaListLoaded(null);
            }
        });
    }

    /**
     * 短剧列表加载之后的回调
     */
    public abstract void onDramaListLoaded(List<DramaItem> list);

    public void openDramaAndFinish(DramaItem item) {
        // Opens the drama, then logs the navigation stat with the subclass's stat name, then
        // closes this page.
        DramaManager.getInstance().openSourceWithVipCheck(item, this.getPageTitle());
        QfqStatistics.create("navigation_function").params("function_desc", this.getStatName()).send();
        finish();
    }

    public boolean isAdFree() {
        // Any one condition is enough: for example adType 1, SDK enabled and a non-VIP user gives
        // false, so the ad path is taken; the same user with adType -1 gives true.
        return this.adType == -1 || !ServiceManager.getSdkInfoService().isEnabled() || VipManager.getInstance().isVip();
    }

    public void tryPlayDrama(DramaItem item) {
        //判断是否关闭了广告代码
        if (this.isAdFree()) {
            //无广告，直接打开
            this.openDramaAndFinish(item);
        } else {
            ToastUtils2.showShortToast(this.getToastMessage());
            // The ad callback is routed through dispatchAdResult to the subclass's onAdResult,
            // together with the drama that was tapped.
            AdManager2.getInstance().requestRecommendVideo(this.activityRef.get(), this.adType, (success, msg) -> dispatchAdResult(item, success, msg));
        }
    }

    public abstract void onAdResult(boolean success, String msg, DramaItem item);

    private void dispatchAdResult(DramaItem item, boolean success, String msg) {
        this.onAdResult(success, msg, item);
    }

    /**
     * 检测页面是否正在结束或已销毁
     *
     * @return 为true则要退出
     */
    public static boolean checkFinishing(BaseDramaGuideActivity activity) {
        // Used by the success callback; gives the same result as checkDestroyed.
        return activity.isFinishingOrDestroyed();
    }

    /**
     * 检测页面是否正在结束或已销毁
     *
     * @return 为true则要退出
     */
    public static boolean checkDestroyed(BaseDramaGuideActivity activity) {
        // Used by the error callback; gives the same result as checkFinishing.
        return activity.isFinishingOrDestroyed();
    }
}
