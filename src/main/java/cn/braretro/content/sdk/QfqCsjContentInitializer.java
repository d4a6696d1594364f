/*
 * Initializes the content SDK side. create registers six module classes under string keys with
 * ModuleRegistry before delegating to the base initializer. onQfqSdkInitSuccess takes the supplied
 * SDK info, hands its config and ad loaders to LoaderRegistry, and passes the info on to
 * ContentConfigManager.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import app.module.DramaModule;
import app.module.DrawLiveModule;
import app.module.DrawVideoFullScreenModule;
import app.module.LivePreviewModule;
import app.module.NewsFullScreenModule;
import app.module.NewsOneTabFullScreenModule;

import app.startup.LoaderRegistry;

import midetra.ModuleRegistry;

import sdk.config.ContentConfigManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        // SDK初始化完成后，注册配置加载器与广告加载器
        LoaderRegistry.getInstance()
                .setConfigLoader(sdkInfo.getQfqConfigInterfaceLoader());
        LoaderRegistry.getInstance()
                .setAdLoader(sdkInfo.getQfqAdLoader());
        // The loaders are stored first, so they are already set when ContentConfigManager receives
        // the info; mContext is inherited from the base initializer.
        ContentConfigManager.getInstance().updateSdkInfo(mContext, true, sdkInfo);
    }

    @Override
    public Void create(Context context) {

        // sdk-content模块注册
        ModuleRegistry.register("TT_DRAW_VIDEO_FULL_SCREEN", DrawVideoFullScreenModule.class);
        // Each key string maps to the module class registered for that content type.
        ModuleRegistry.register("TT_NEWS_FULL_SCREEN", NewsFullScreenModule.class);
        ModuleRegistry.register("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabFullScreenModule.class);
        ModuleRegistry.register("TT_LIVE_PREVIEW", LivePreviewModule.class);
        ModuleRegistry.register("TT_DRAW_LIVE", DrawLiveModule.class);
        ModuleRegistry.register("TT_DRAMA_HOME", DramaModule.class);

        // Registration happens before the base create runs, and the base result is returned
        // unchanged.
        return super.create(context);
    }

    // 无副作用的占位方法
    public static double fillerDouble(String s, boolean z, int i, int i1) {
        return 0.7632837104121752;
    }

    public static long fillerLong(float f) {
        return 44418762494285991L;
    }

    public static float fillerFloat(String s, String s1, long l) {
        return 0.30580813F;
    }

    public static double fillerConstant() {
        return 0.9954697686973053;
    }
}
