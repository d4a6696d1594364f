/*
 * Shows a password-gated debug screen for inspecting app, device and ad configuration values.
 * onCreate wires the confirm button to checkPassword and the wechat label to a multi-tap handler.
 * Only a matching password runs showAppInfo, which fills a summary text and five InfoListViews,
 * some at once and some through callbacks and listeners. Tapping the summary or any list value
 * copies it to the clipboard through copyToClipboard.
 */
package app.debug.info;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import sdk.wechat.login.WxLoginManager;
import com.videoanswer.infinitebrush.R;
import app.sdk.component.ui.widget.model.InfoItem;
import app.sdk.component.ui.widget.InfoListView;

import oaid.OaidHelper;

import config.AppConfig;

import app.ads2.AdUtils;
import app.ads2.Registry2;

import app.util4.ToastUtils2;

import records.WithdrawRecords;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 应用信息页面
 */
public class AppInfoActivity extends AppCompatActivity {
    /**
     * Time of the previous tap on the wechat label, in epoch milliseconds; starts at 0, so the
     * first tap always counts as a fresh sequence.
     */
    private long lastClickTime;
    /**
     * Number of consecutive quick taps in the current sequence on the wechat label.
     */
    private int clickCount;
    

    public static void start(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, AppInfoActivity.class);
        // Required when the caller passes a non-activity context, such as the application context;
        // a null context is ignored above.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_test);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::checkPassword);
        bindWechatToggle();
    }

    /**
     * Hashes the typed text to an MD5 hex string and compares it case-insensitively with a fixed
     * digest, so the plain password never appears in code. On a match, the info is shown and the
     * input and button are hidden, so the info is built only once per screen.
     */
    private void checkPassword() {
        EditText editText = findViewById(R.id.edit_pwd);
        String input = editText.getText().toString();
        if ("c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(input))) {
            showAppInfo();
            findViewById(R.id.edit_pwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
    }



    private void bindWechatToggle() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(this::onWechatToggleClick);
    }

    private void showAppInfo() {
        TextView tvAppInfo = findViewById(R.id.tv_app_info);
        StringBuilder sb = new StringBuilder();
        sb.append("应用信息:").append("\n");
        sb.append("appId: ").append(AdUtils.getSourceName()).append("\n");
        sb.append("packageName: ").append(getPackageName()).append("\n");
        sb.append("channelId: ").append(WxLoginManager.getInstance().getConfig().getChannelId()).append("\n");
        sb.append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n");
        sb.append("memberId: ").append(AdUtils.getDeviceId()).append("\n");
        sb.append("token: ").append(AdUtils.getVersionName()).append("\n");
        sb.append("sdkVersion: ").append(AdUtils.getUserId()).append("\n");
        sb.append("componentVersion: ").append("lsiwglmdw3.rkxsq3.fdijeabgr5").append("-").append("6.0.1-network").append("\n");
        // Value stored under the key "ev" in the default MMKV store; null when nothing is stored.
        sb.append("ExAdVersion: ").append(readStoredValue()).append("\n");
        sb.append("hasDaemon: ").append(isDaemonPresent()).append("\n");
        sb.append("oaid: ").append(OaidHelper.getInstance().getDeviceString()).append("\n");
        sb.append("_gmMediationAdSdk: ").append( TTAdSdk.getAdManager().getSDKVersion());
        tvAppInfo.setText(sb);
        bindCopyOnClick(tvAppInfo);

        InfoListView rvTemplate = findViewById(R.id.rv_template_info);
        rvTemplate.setTextSize(16);
        // The ad config is serialized to JSON and shown only when the result is non-empty;
        // otherwise the list stays blank.
        String configData = QfqStringUtil.toJson( Registry2.getDefaultHandler().getAdConfig());
        if (!TextUtils.isEmpty(configData)) {
            rvTemplate.setJson(configData);
        }
        bindValueClicks(rvTemplate);

        InfoListView rvAdInfo = findViewById(R.id.rv_ad_info);
        rvAdInfo.setTextSize(16);
        String tokenData = AdUtils.getAdConfigJson();
        if (!TextUtils.isEmpty(tokenData)) {
            rvAdInfo.setJson(tokenData);
        }
        bindValueClicks(rvAdInfo);

        InfoListView rvFunction = findViewById(R.id.rv_function_info);
        rvFunction.setTextSize(16);
        // Remote config arrives through a callback, so this list may fill after showAppInfo has
        // returned.
        AppConfig.getInstance().fetchConfig(remoteConfig -> {
            String remoteConfigJson = QfqStringUtil.toJson(remoteConfig);
            if (!TextUtils.isEmpty(remoteConfigJson)) {
                rvFunction.setJson(remoteConfigJson);
            }
        });
        bindValueClicks(rvFunction);

        InfoListView rvFunction2 = findViewById(R.id.rv_function_info2);
        rvFunction2.setTextSize(16);
        // Items are appended one at a time as the listener reports them; null items are skipped.
        records.ConfigResult.getInstance().addListener(item -> {
            if (item != null) {
                rvFunction2.addItem(item);
            }
        });
        bindValueClicks(rvFunction2);

        InfoListView rvWithdraw = findViewById(R.id.rv_withdraw_info);
        rvWithdraw.setTextSize(16);
        // Withdraw records are appended as they are reported, in the same way as the list above.
        WithdrawRecords.getInstance().addListener(item -> {
            if (item != null) {
                rvWithdraw.addItem(item);
            }
        });
        bindValueClicks(rvWithdraw);
    }

    /**
     * 绑定 InfoListView 点击事件，复制所点条目的右侧文本
     */
    private void bindValueClicks(InfoListView rv) {
        // Clicking a row copies only its right-hand text, the value, not the label.
        rv.setOnValueClickListener(this::copyRightText);
    }

    private void copyRightText(InfoItem item) {
        copyToClipboard(item.getRightText());
    }

    /**
     * 绑定简单的复制点击事件
     */
    private void bindCopyOnClick(TextView target) {
        target.setOnClickListener(v -> copyTextOf(target, v));
    }

    private void copyTextOf(TextView textView, View view) {
        copyToClipboard(textView.getText());
    }

    /**
     * Copies the text with no clip label. The success toast appears only when the clipboard
     * service was obtained.
     */
    private void copyToClipboard(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Seven taps, each within 800 ms of the one before, clear the stored WeChat preferences and
     * set "login_with_wx_once". For example, taps at 0, 500, 1000, 1500, 2000, 2500 and 3000 ms
     * count 1 through 7 and trigger the reset. A gap over 800 ms restarts the count at 1.
     */
    private void onWechatToggleClick(View view) {
        long cur = System.currentTimeMillis();
        if (cur - lastClickTime > 800L) {
            clickCount = 1;
        } else {
            clickCount++;
            // The count is reset to 0 here, so another seven quick taps are needed before the
            // reset runs again.
            if (clickCount == 7) {
                clickCount = 0;

                WxLoginManager.getInstance().clearWxPreferences(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);

                ToastUtils2.showShortToast(getApplicationContext(), "请重新打开APP");
            }
        }
        // Updated on every tap, so the 800 ms window is measured between consecutive taps, not
        // from the first tap.
        lastClickTime = System.currentTimeMillis();
    }

    private String readStoredValue() {
        return MMKV.defaultMMKV().decodeString("ev");
    }

    /**
     * 检测是否存在守护进程
     */
    private boolean isDaemonPresent() {
        // Returns true only if a class with this name can be loaded; any exception during lookup
        // yields false.
        try {
            Class.forName("androidx.tool.kit.cp");
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
