/*
 * Callback contract for a video ad's result and skip events.
 */
package ad.binding;

public interface VideoAdCallback {

    void onResponse(boolean success, String msg);

    void onVideoSkip();

}
