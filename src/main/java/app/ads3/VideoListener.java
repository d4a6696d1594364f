/*
 * Callback for video outcomes: completion, error and show, none of which takes arguments.
 */
package app.ads3;

public interface VideoListener {
    void onVideoComplete();

    void onVideoError();

    void onVideoShow();
}
