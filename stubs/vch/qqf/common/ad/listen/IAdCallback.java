// Stand-in for the vch.qqf.common SDK, written from its callers.
package vch.qqf.common.ad.listen;

public interface IAdCallback {
    interface IVideoCallback {
        void onResponse(boolean hasAd, String adCodeId);

        void onVideoShow(String adCodeId);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean hasAd, String adCodeId);

        void onAdShow(String adCodeId);

        void onAdClicked();

        void onSkip();
    }
}
