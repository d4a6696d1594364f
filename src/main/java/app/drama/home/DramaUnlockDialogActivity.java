/*
 * Dialog-style activity that opens for a synthetic drama entry. It reads the drama id from the
 * "ksContentId" extra and offers two buttons: one starts a reward-ad flow through the share
 * service, and the other simply closes the dialog. When a reward result comes in through
 * onRewardResult, the activity opens DramaListActivity for the id when one was given, logs an
 * event and finishes.
 */
package app.drama.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.videoanswer.infinitebrush.R;

import app.drama.ui.DramaListActivity;

import app.activity.BaseActivity2;

import app.service2.ServiceManager;

import app.ad2.AdSlotBuilder;

import ad.video.VideoAdCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaUnlockDialogActivity extends BaseActivity2 {

    /**
     * -1 means no id was passed. The constructor sets this default, and initViews uses the same
     * default when reading the extra.
     */
    private long dramaId;
    private TextView unlockButton;
    private TextView thinkButton;

    public DramaUnlockDialogActivity() {
        noopCode(0.726642F, false, "hkskua", "ohi");
        this.dramaId = -1;
    }

    private void closeDialog() {
        finish();
    }

    private void showRewardAd() {
        // When the share service is null, tapping unlock does nothing and the dialog stays open.
        if (ServiceManager.getShareService() != null) {
            noopCode(0.74604905F, true, "patvivs", "cmcxjoqci");
            AdSlotBuilder builder = new AdSlotBuilder(this);
            // A fixed user id string is set on the ad slot before the callback is attached.
            builder.setUserId("moreVideo_reward");
            ServiceManager.getShareService().sharePoster(builder, new VideoAdCallback(this));
        }
        noopCode(0.14345336F, false, "xyhf", "lehclt");
    }

    private void onUnlockClicked() {
        showRewardAd();
    }

    /**
     * Entry point for the ad result. It finishes through reportExit and finish.
     */
    public void onRewardResult(boolean success, String accountID) {
        finishWithReward(success, accountID);
    }

    private void finishWithReward(boolean success, String accountID) {
        reportExit();
        noopCode(0.9822317F, true, "mvdgps", "bje");
        finish();
    }

    private void reportExit() {
        // Only navigates and logs when a real id was received. A missing extra leaves it at -1.
        if (dramaId != -1) {
            noopCode(0.46793598F, false, "ndymp", "ajh");
            DramaListActivity.launch(this, dramaId);
            // Logs the ksdramas_funciton event with an empty backBtn value.
            QfqStatistics.create("ksdramas_funciton").params("backBtn", "").send();
        }
        noopCode(0.0072365403F, false, "ymqkvqixs", "kaltoxp");
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_ad_tips;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Reading the extra with -1 as the default keeps the "no id" sentinel that reportExit
        // checks.
        if (getIntent() != null) {
            dramaId = getIntent().getLongExtra("ksContentId", -1);
        }
        noopCode(0.1064471F, false, "ytfmiyy", "cdujg");
        unlockButton = (TextView) findViewById(R.id.tv_unlock);
        thinkButton = (TextView) findViewById(R.id.tv_think);
        QfqFunctionUtil.setClickEvent(unlockButton, () -> onUnlockClicked());
        noopCode(0.8559854F, true, "spglr", "yows");
        QfqFunctionUtil.setClickEvent(thinkButton, () -> closeDialog());
    }

    /**
     * Puts the id under "ksContentId", which is the key initViews reads, so the two must stay in
     * step.
     */
    public static void launch(Context context, long dramaId) {
        context.startActivity(new Intent(context, DramaUnlockDialogActivity.class).putExtra("ksContentId", dramaId));
        noopCode(0.80070156F, true, "avyw", "kprrxgxk");
    }

    public static int noopCode(float value, boolean flag, String tag, String extra) {
        return -1370296461;
    }
}
