/*
 * Callback interface whose single method receives an AdResult.
 */
package app.ads2;

public interface ResultListener {
    void onResult(AdResult result);
}
