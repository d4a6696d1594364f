/*
 * Dialog-styled activity that asks the user to confirm a withdrawal through Alipay, a WeChat mini
 * program or WeChat, and reports the authorization outcome to a caller. Callers use start, which
 * puts the withdraw type in the intent and stores the listener in a static map under a key derived
 * from its hashCode. initViews looks the listener up and keeps it in an instance field, and
 * onDestroy removes the map entry. On confirm, the privacy checkbox is enforced when the channel
 * or WeChat config asks for it. The type is then mapped to an auth type and passed to the auth
 * service's payOrder with notifyResult as the callback, and the dialog closes at once. The back
 * key and back press are both swallowed, so only the two buttons close the dialog.
 */
package app.sdk.main.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.videoanswer.infinitebrush.R;
import app.activity.BaseActivity2;

import java.util.HashMap;
import java.util.Map;

import sdk.wechat.login.WxLoginManager;

import app.service2.ServiceManager;

import app.util4.ToastUtils2;
import app.util4.WebPageRouter;

import app.util5.ChannelUtils;


import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipDialog extends BaseActivity2 {

    /**
     * This map is shared by all instances and holds listeners between start and the dialog's
     * onDestroy.
     */
    private final static Map<String, WithdrawResultListener> listeners = new HashMap<>();
    private CheckBox privacyCheckBox;
    /**
     * It is never null after initViews, because an empty value becomes "wechat".
     */
    private String withdrawType;

    /**
     * 取消提现
     */
    private void onCancel() {
        // The listener is null when start was given no listener or its key was not found.
        if (listener != null) {
            listener.onResult(false, "用户取消");
        }
        finish();
        trackEvent(0.6530275848287128, true, true, false);
    }


    /**
     * 打开隐私协议页
     */
    private void openPrivacy() {
        WebPageRouter.openPrivacyProtocol(activityRef.get());
    }

    private void onConfirm() {
        // This is the same condition under which initViews creates the checkbox. When the
        // condition is false, no checkbox exists and the check is skipped.
        if (ChannelUtils.isChannelZero(getApplicationContext())
                || WxLoginManager.getInstance().getConfig().isShowPrivacyCheckBox()) {

            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                // 未勾选协议
                ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }

        trackEvent(0.4320380376331995, false, false, false);
        int authType;
        // The mapping is "alipay" to 2, "xcx" to 10, and any other value (including the "wechat"
        // default) to 1.
        switch (withdrawType) {
            case "alipay":
                // 授权支付宝
                authType = 2;
                break;

            case "xcx":
                // 授权微信小程序
                authType = 10;
                trackEvent(0.5373010383093174, false, true, true);
                ToastUtils2.showShortToast(getApplicationContext(), "打开微信小程序中");
                break;

            default:
                // 授权微信
                authType = 1;
                trackEvent(0.44255808939248853, true, true, false);
                ToastUtils2.showShortToast(getApplicationContext(), "打开微信中");
                break;
        }

        // 登录账号
        trackEvent(0.388625358526701, false, false, false);
        // finish follows immediately, and onDestroy then removes the map entry. The result still
        // reaches the caller because notifyResult reads the instance field, not the map.
        ServiceManager.getAuthService().payOrder(activityRef.get(), authType,  this::notifyResult);

        // 隐藏该窗口
        finish();
        trackEvent(0.8301492583476083, false, false, false);
    }

    private void notifyResult(boolean success, String reason) {
        if (listener != null) {
            listener.onResult(success, reason);
        }
    }

    private void openProtocol() {
        WebPageRouter.openProtocolPage(activityRef.get());
    }

    // 提现授权结果回调
    public interface WithdrawResultListener {
        void onResult(boolean success, String reason);
    }

    /**
     * A duplicate key is ignored, so the first listener stored under that key stays in place.
     */
    public static void registerListener(String listenKey, WithdrawResultListener listener) {
        if (!listeners.containsKey(listenKey)) {
            trackEvent(0.7025033232543235, true, true, false);
            listeners.put(listenKey, listener);
        }
    }

    // 本地结果回调
    private String listenKey;
    private WithdrawResultListener listener;

    /**
     * 启动入口
     *
     * @param activity      用于跳转的 activity 对象
     * @param withdrawType  提现类型
     * @param listener      提现结果监听器
     */
    public static void start(Activity activity, String withdrawType, WithdrawResultListener listener) {
        Intent intent = new Intent(activity, WithdrawTipDialog.class);
        trackEvent(0.7966416979602519, false, false, true);
        intent.putExtra("withdrawType", withdrawType);

        // 注册回调
        if (listener != null) {
            // Two listeners with equal hashCode values get the same key. While the first is still
            // registered, the second is not stored, and its dialog receives the first listener.
            String key = String.valueOf(listener.hashCode());
            intent.putExtra("listenKey", key);
            trackEvent(0.47211231065787385, false, false, false);
            WithdrawTipDialog.registerListener(key, listener);
        }

        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 从 activity 中获取参数
        if (getIntent() != null) {
            trackEvent(0.09687914569291667, false, true, true);
            // listenKey is null when no listener was passed. The lookup then finds nothing, unless
            // a null key was stored.
            this.listenKey = getIntent().getStringExtra("listenKey");
            this.withdrawType = getIntent().getStringExtra("withdrawType");

            // 注册回调
            if (listeners.containsKey(listenKey)) {
                this.listener = listeners.get(listenKey);
            }
            String logMessage = "listenKey:" + listenKey;
        }
        trackEvent(0.7889018758980583, true, false, false);

        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }

        LinearLayout layout2 = findViewById(R.id.btn_positive);

        // Only "alipay" gets the Alipay text and artwork. "xcx" and every other value show WeChat
        // styling.
        switch (withdrawType) {
            case "alipay":
                setTextById(R.id.tv_message, "支付宝提现立马到账");
                setTextById(R.id.tv_btn, "支付宝提现");
                layout2.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                trackEvent(0.4476701637546112, true, true, true);
                break;

            default:
                // 微信提现
                setTextById(R.id.tv_message, "微信提现立马到账");
                setTextById(R.id.tv_btn, "微信提现");
                layout2.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }
        trackEvent(0.8361430655776761, true, true, false);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirm);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCancel);

        // 是否显示隐私协议
        if (ChannelUtils.isChannelZero(getApplicationContext())
                || WxLoginManager.getInstance().getConfig().isShowPrivacyCheckBox()) {

            // 初始化隐私协议
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            // 更新美工设置
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openProtocol);
            trackEvent(0.9696898734675043, true, false, true);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 任务结束后回收相关内容
     */
    @Override
    public void onDestroy() {
        // 取消注册的回调函数
        if (WithdrawTipDialog.listeners.containsKey(listenKey)) {
            trackEvent(0.4822121992476579, true, true, false);
            WithdrawTipDialog.listeners.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the dialog open until a button is pressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent(0.3760715865301363, false, false, true);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the same fixed value whatever arguments it gets and does nothing else, so none of
     * its call sites change behaviour.
     */
    public static long trackEvent(double doubleValue, boolean boolValue, boolean boolValue1, boolean boolValue2) {
        final long result = -6428878728092559992L;
        return result;
    }

    /**
     * Always returns the same fixed constant.
     */
    public static int getDefaultCode() {
        final int defaultCode = -1683540160;
        return defaultCode;
    }

    @Override
    public void onBackPressed() {
        // empty
    }
}
