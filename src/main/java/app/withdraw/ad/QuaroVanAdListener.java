package app.withdraw.ad;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import ad.AdActions;
import app.adsdk.AdListeners;

/**
 * 激励视频回调，将结果交给每日提现弹窗处理
 */
public final class QuaroVanAdListener implements AdListeners.RewardVideoListener {

    public final DayWithdrawDialog dialog;

    public QuaroVanAdListener(DayWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdVideoBarClick() {
        AdActions.onVideoBarClick(this);
    }

    /**
     * Only the final result reaches the dialog. Every other video event goes to AdActions, with
     * this listener passed along.
     */
    @Override
    public final void onResponse(boolean isSuc, String message) {
        dialog.showResult(isSuc, message);
    }

    @Override
    public void onRewardVerify() {
        AdActions.onRewardVerify(this);
    }

    @Override
    public void onVideoShow(String s) {
        AdActions.onVideoShow(this, s);
    }

    @Override
    public void onVideoSkip() {
        AdActions.onVideoSkip(this);
    }
}
