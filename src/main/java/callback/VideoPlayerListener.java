package callback;

/**
 * Tells whether the list may go on to the next video.
 */
public interface VideoPlayerListener {
    void onNextEnabled(boolean enabled);
}
