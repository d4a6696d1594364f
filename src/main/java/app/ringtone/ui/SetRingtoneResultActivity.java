/*
 * Shows the result of setting a ringtone. The success extra controls the rotating image's
 * visibility, the success or failure icon, the title, and the feed ad code. A non-empty reason
 * extra is shown in tv_error. The OK button finishes the activity; back key and back press are
 * swallowed, so the button is the only exit offered here.
 */
package app.ringtone.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.activity.BaseActivity2;

import app.core.ringtone.R;
import ad.widget.FeedAdView;


import vch.qqf.common.utils.QfqFunctionUtil;

public class SetRingtoneResultActivity extends BaseActivity2 {
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the dialog closes only through the OK button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logEvent(0.4124875f);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_ringtone_4_pop_set_ring_result;
    }

    private void closeResult() {
        finish();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // A missing extra defaults to false, so the failure state is shown.
        final boolean success = getIntent().getBooleanExtra("success", false);
        logEvent(0.03283143f);
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(success ? R.mipmap.pub_ringtone_4_pop_set_ringtone_result_success
                : R.mipmap.pub_ringtone_4_pop_set_ringtone_result_failure);
        setTextById(R.id.tv01, success ? "铃声设置成功！" : "铃声设置失败");
        String reason = getIntent().getStringExtra("reason");
        logEvent(0.20470816f);
        // A null or empty reason leaves tv_error at its layout default visibility.
        if (!TextUtils.isEmpty(reason)) {
            setTextById(R.id.tv_error, reason).setVisibility(View.VISIBLE);
        }
        Button ok = (Button) findViewById(R.id.btn01);
        ok.setText("确定");
        logEvent(0.21328145f);
        QfqFunctionUtil.setClickEvent(ok, () -> closeResult());
        FeedAdView feedAdView = (FeedAdView) findViewById(R.id.feed_view);
        // Success and failure use different feed ad codes, so each outcome loads its own
        // placement.
        feedAdView.setAdCode(success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
    }

    /**
     * reason is put in the intent only when non-empty. A non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK to start the activity.
     */
    public static void start(Context context, boolean success, String reason) {
        Intent intent = new Intent(context, SetRingtoneResultActivity.class);
        if (!(context instanceof Activity)) {
            logEvent(0.9490454f);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("success", success);
        if (!TextUtils.isEmpty(reason)) {
            intent.putExtra("reason", reason);
        }
        context.startActivity(intent);
    }

    public static void logEvent(float scale) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }
}
