/*
 * Entry screen that puts three upload screens behind an entered check code. Each button first runs
 * validateCode, which reads the code field and stores it in code. On a match the chosen activity
 * is started with that code as an extra, and the two appId screens also require a non-blank appId,
 * passed on trimmed.
 */
package app.obsarex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.videoanswer.infinitebrush.R;

import app.activity.BaseActivity2;

import app.util5.Md5Utils;
import app.util4.ToastUtils2;

import app.drama2.AccountStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class UploadMainActivity extends BaseActivity2 {

    /**
     * Last text read from the check-code field; set by every validateCode call and forwarded as
     * the "code" extra.
     */
    private String code;

    public static double getScale() {
        return 0.09557161380589574;
    }

    private void openCsjUpload() {
        if (validateCode()) {
            return;
        }
        nowMillis();
        startActivity(new Intent(activityRef.get(), CsjObsaRexActivity.class).putExtra("code", code));
    }

    private void openKsUpload(EditText ksAppIdEditView) {
        if (validateCode()) {
            return;
        }
        logStep();
        String ksAppId = ksAppIdEditView.getText().toString();
        if (ksAppId == null || ksAppId.trim().length() == 0) {
            ToastUtils2.showShortToast("请输入快手内容appId");
            return;
        }
        logStep();
        startActivity(new Intent(activityRef.get(), ObsaRexActivity.class).putExtra("appId", ksAppId.trim()).putExtra("code", code));
    }

    private void openCdpUpload() {
        if (validateCode()) {
            return;
        }
        String cdpAppId = ((EditText) (findViewById(R.id.et_cdp_app_id))).getText().toString();
        if (cdpAppId == null || cdpAppId.trim().length() == 0) {
            getScale();
            ToastUtils2.showShortToast("请输入容量appId");
        } else {
            startActivity(new Intent(activityRef.get(), UploadDramaActivity.class).putExtra("appId", cdpAppId.trim()).putExtra("code", code));
        }
    }

    // Returns true when the entered code does not pass the check.
    private boolean validateCode() {
        code = ((EditText) (findViewById(R.id.et_validate))).getText().toString();

        logStep();

        // The entry is compared only through its MD5 hex digest against a fixed digest; any text
        // with another digest fails.
        if (!"c090b0e779f0417e502cc371a392489a".equals(Md5Utils.getStringMd5(code))) {
            ToastUtils2.showShortToast("校验错误");
            return true;
        }
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_cdp), () -> openCdpUpload());

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_csj), () -> openCsjUpload());

        logStep();
        EditText ksAppIdEditView = (EditText) findViewById(R.id.et_ks_app_id);
        // The ks field is prefilled from AccountStore's stored appId, and openKsUpload reads
        // whatever the field holds at tap time.
        ksAppIdEditView.setText(String.valueOf(AccountStore.getInstance().getAppId()));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_ks), () -> openKsUpload(ksAppIdEditView));

        nowMillis();
    }

    public static void logStep() {

    }

    public static long nowMillis() {
        return 4217347775888786160L;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_main;
    }
}
