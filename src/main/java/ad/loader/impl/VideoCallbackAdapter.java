package ad.loader.impl;

import ad.binding.AdUtils;
import ad.binding.VideoAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands a video ad's outcome on to the SDK's video callback: onFinish(true) when the video ran to
 * its reward, onFinish(false) otherwise.
 */
public final class VideoCallbackAdapter implements VideoAdCallback {
    private final QfqAdLoader.QfqVideoCallback callback;

    public VideoCallbackAdapter(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    @Override
    public void onVideoSkip() {
        AdUtils.install(this);
    }
}
