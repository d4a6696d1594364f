/*
 * A static facade over ViewInfoHelper and ActivityViewHelper for collecting view information and
 * for attaching, detaching or checking the visibility of overlay views on an Activity. Only
 * getInfo adds logic of its own: it returns null unless the SDK's config model has a template
 * whose aci equals a fixed decoded value, which is read fresh from AdSdkManager on each call.
 */
package app.ad3;

import android.app.Activity;
import android.view.View;

import ad.config.model.AdConfig2;
import ad.config.model.AdConfig3;

import app.activity.ActivityViewHelper;
import app.device.AdSdkManager;
import codec.StringDecoder;
import app.view.ViewInfoHelper;

import java.util.Map;

/**
 * 广告视图辅助类
 * 负责检查模板配置、获取视图信息
 */
public class AdViewHelper {

    /**
     * 获取视图信息
     */
    public static Map<String, Object> getViewInfo(View view,
                                                  String includeRequestData) {

        return ViewInfoHelper.collect(view, includeRequestData);
    }

    /**
     * 获取 Activity 的视图信息
     * 仅在模板 aci 匹配时返回，否则返回 null
     */
    public static Map<String, Object> getInfo(Activity activity,
                                              String includeRequestData) {

        if (!isTemplateAci()) {
            return null;
        }

        return ViewInfoHelper.collectFrom(activity, includeRequestData);
    }

    /**
     * 将视图附加到 Activity
     */
    public static void attach(Activity activity,
                              View overlayView) {

        ActivityViewHelper.attach(activity, overlayView);
    }

    /**
     * 判断 Activity 是否可见
     */
    public static boolean isVisible(Activity activity) {

        return ActivityViewHelper.isVisible(activity);
    }

    /**
     * 从 Activity 移除视图
     */
    public static void detach(Activity activity,
                              View overlayView) {

        ActivityViewHelper.detach(activity, overlayView);
    }

    /**
     * A null config model or a null template each yields false, so missing config disables getInfo
     * instead of failing.
     */
    private static boolean isTemplateAci() {

        AdConfig3.AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();

        if (configModel == null) {
            return false;
        }

        AdConfig2 templateConfig = configModel.getTemplate();

        if (templateConfig == null) {
            return false;
        }

        // equals is called on the decoded constant rather than on getAci(), so a null aci gives
        // false instead of throwing.
        if (StringDecoder.decode(new byte[]{57}, new byte[]{}).equals(templateConfig.getAci())) {
            return true;
        }

        return false;
    }

}
