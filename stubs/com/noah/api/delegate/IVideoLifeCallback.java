// Stand-in for the Noah (UC) ad SDK (com.noah), an ad service that is not rebuilt: only the members the app
// calls. Its native ads are made by the SDK only, so none exists here.
package com.noah.api.delegate;

public interface IVideoLifeCallback {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoEnd();

    void onVideoError();

    void onProgress(long current, long total);
}
