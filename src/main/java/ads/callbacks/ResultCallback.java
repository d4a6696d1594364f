package ads.callbacks;

/**
 * Hears whether an ad ran to its end (see app.ad.listener2.AdListenerAdapter).
 */
public interface ResultCallback {
    void onResult(boolean success);
}
