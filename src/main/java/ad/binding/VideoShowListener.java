package ad.binding;

/**
 * Adds a video-shown event on top of VideoAdCallback. Implementers must also provide every
 * inherited method.
 */
public interface VideoShowListener extends VideoAdCallback {
    void onVideoShow();
}
