/*
 * Contract for loading and showing a reward video, plus a show variant with a showOnly flag. The
 * listener reports show, bar click, reward verification and result, completion, skip, download and
 * install events. Only onError and onVideoComplete2 are annotated for the main thread.
 */
package app.ads3;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardVideoAd {
    void loadRewardVideo(@NonNull RewardVideoListener rewardListener);
    void showRewardVideo(RewardVideoListener rewardListener);
    void showRewardWithFlag(@NonNull RewardVideoListener rewardListener, boolean showOnly);

    interface RewardVideoListener {
        void onAdShow(String adType);
        @MainThread
        void onError(int code, String msg);
        void onAdVideoBarClick();
        void onRewardVerify();
        @MainThread
        void onVideoComplete2(String adType);
        void onRewardResult(int code, String msg);
        void onSkippedVideo();
        void onInstalled();
        void onDownloadFinished();
    }
}
