// Stand-in for the Noah (UC) ad SDK (com.noah), an ad service that is not rebuilt: only the members the app
// calls. Its native ads are made by the SDK only, so none exists here.
package com.noah.api;

public interface IAdInteractionListener {
    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdEvent(int event, Object data);

    void onDownloadStatusChanged(int status);
}
