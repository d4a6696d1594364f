/*
 * Sets up the video round red packet library in two stages. create registers three show-type keys
 * with ModuleRegistry, then hands off to the base initializer. Once the SDK reports success,
 * onQfqSdkInitSuccess schedules two named tasks that open account pages. It also sets the
 * drama-dialog flag from manifest meta-data. The scheduled tasks read the top activity and the
 * account service only when they run.
 */
package clib.core.video.round_redpacket.sdk;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import app.service2.AccountService;
import app.service2.ServiceManager;

import app.ui.config.TitleBarConfig;

import app.util6.AppInfoUtils2;

import scheduler.TaskScheduler;

import app.redpacket2.RoundRedPacketManager;

import midetra.ModuleRegistry;

import redpacket.show.KsFragmentModule;
import redpacket.show.ShowFragmentModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 视频轮次红包库初始化
 */
public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        // When run, this task logs in from the activity on top at that moment. The URL is the
        // getAvatarUrl value with "luckybrush/account/withdraw" joined directly to it and no
        // separator added, so the base must end in "/" to form the path.
        TaskScheduler.getInstance().schedule("qfq_video_withdraw", () -> {
            ServiceManager.getAccountService().login(ActivityUtils
                    .getTopActivity(), new TitleBarConfig().setUrl(String.format("%sluckybrush/account/withdraw", ServiceManager
                    .getAccountService().getAvatarUrl())));
        });
        fixedIntValue(1641298901, 6931726448312194022L, 0.4325899534672888, 0.1783871F);
        // This follows the same pattern under the key "QFQ_PUNCH_CARD" with the clockcard path.
        // The service, activity and config are fetched inside the lambda, so they reflect state
        // when the task runs, not when it is scheduled.
        TaskScheduler.getInstance().schedule("QFQ_PUNCH_CARD", () -> {
            AccountService accountService = ServiceManager.getAccountService();
            Activity topActivity = ActivityUtils.getTopActivity();
            TitleBarConfig config = new TitleBarConfig();
            fixedFloatValue(true, 0.6575656260196066);
            accountService.login(topActivity, config.setUrl(String.format("%sluckybrush/clockcard/card", ServiceManager.getAccountService
                    ().getAvatarUrl())));
        });
        noOpDoubleDoubleFloat(0.6469098081322537, 0.6126502570145775, 0.24864918F);
        // The drama dialog is used only when the meta-data value is exactly "drama". Calling
        // equals on the literal means a missing (null) value gives false instead of throwing.
        RoundRedPacketManager.getInstance().setUseDramaDialog(
                "drama".equals(AppInfoUtils2.getMetaData(mContext, "round_red_packet_api")));
    }

    @Override
    public Void create(Context context) {
        // 注册各展示类型对应的模块
        ModuleRegistry.register("native_cjs_show", ShowFragmentModule.class);
        noOpDoubleDoubleFloat(0.31599376577136973, 0.6151844217110203, 0.12500721F);
        // Two keys, "native_cjs_show" and "native_switch_show", map to ShowFragmentModule. Only
        // "native_ks_show" uses KsFragmentModule.
        ModuleRegistry.register("native_switch_show", ShowFragmentModule.class);
        ModuleRegistry.register("native_ks_show", KsFragmentModule.class);
        // The modules are registered before the base create runs, and its Void result is returned
        // unchanged.
        return super.create(context);
    }

    public static int fixedIntValue(int value, long time, double ratio, float scale) {
        return -1541813995;
    }

    public static String fixedStringForInt(int code) {
        return "fgenwoxaof";
    }

    public static void noOpDoubleDoubleFloat(double first, double second, float third) {
    }

    public static float fixedFloatValue(boolean flag, double ratio) {
        return 0.5873997F;
    }

    public static boolean alwaysFalseWithArgs(boolean flag, boolean other, double ratio, String tag) {
        return false;
    }
}
