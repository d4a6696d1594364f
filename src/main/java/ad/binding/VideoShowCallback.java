/*
 * Extends the video result and skip callbacks with a show event carrying ecpm.
 */
package ad.binding;

public interface VideoShowCallback extends VideoAdCallback {

    void onVideoShow(String ecpm);

}
