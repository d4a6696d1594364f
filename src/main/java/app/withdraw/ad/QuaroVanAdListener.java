/*
 * Ties reward-video events to one daily withdraw dialog given at construction. The dialog is used
 * only by onResponse, and the other event methods fall through to the interface's own default
 * behaviour.
 */
package app.withdraw.ad;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.adsdk.AdListeners;

/**
 * 激励视频回调，将结果交给每日提现弹窗处理
 */
public final class QuaroVanAdListener implements AdListeners.RewardVideoListener {

    /**
     * Set once in the constructor, so every onResponse call from this listener reaches this same
     * dialog.
     */
    public final DayWithdrawDialog dialog;

    public QuaroVanAdListener(DayWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdVideoBarClick() {
        AdListeners.RewardVideoListener.super.onAdVideoBarClick();
    }

    /**
     * Only the final result reaches the dialog. Every other video event goes to the listener's
     * default handling.
     */
    @Override
    public final void onResponse(boolean isSuc, String message) {
        dialog.showResult(isSuc, message);
    }

    @Override
    public void onRewardVerify() {
        AdListeners.RewardVideoListener.super.onRewardVerify();
    }

    @Override
    public void onVideoShow(String s) {
        AdListeners.RewardVideoListener.super.onVideoShow(s);
    }

    @Override
    public void onVideoSkip() {
        AdListeners.RewardVideoListener.super.onVideoSkip();
    }
}
