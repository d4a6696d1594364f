/*
 * Connects ad video callbacks for one daily mission row to its DailyMissionAdapter. Bar click,
 * reward verify, show and skip are passed with this adapter to static AdActions methods. Only the
 * response callback calls back into the owner, handing it the stored view holder and task item so
 * the result is applied to the row that started the video.
 */
package app.ads;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import drama.mission.ui.DailyMissionAdapter;

import checkin.task.TaskItem;

import app.adsdk.AdActions;
import app.adsdk.AdListeners;

public final class RewardListenerAdapter implements AdListeners.AdListener2 {
    public final DailyMissionAdapter owner;
    public final BaseViewHolder holder;
    public final TaskItem listener;

    public RewardListenerAdapter(DailyMissionAdapter adapter,
                                  BaseViewHolder viewHolder,
                                  TaskItem item) {
        this.owner = adapter;
        this.holder = viewHolder;
        this.listener = item;
    }

    @Override
    public void onAdVideoBarClick() {
        AdActions.videoBarClick(this);
    }

    @Override
    public void onRewardVerify() {
        AdActions.rewardVerify(this);
    }

    @Override
    public void onVideoShow(String adId) {
        AdActions.videoShow(this, adId);
    }

    @Override
    public void onVideoSkip() {
        AdActions.videoSkip(this);
    }

    @Override
    public final void onResponse(boolean success,
                                 String cardType) {
        owner.onVideoResult(holder, listener, success, cardType);
    }
}
