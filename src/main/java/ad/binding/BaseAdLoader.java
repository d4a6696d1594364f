/*
 * Callback contract for an ad's show, skip, result and click events.
 */
package ad.binding;

public interface BaseAdLoader {

    void onAdShow(String ecpm);

    void onSkip();

    void onResponse(boolean success, String msg);

    void onAdClicked();
}
