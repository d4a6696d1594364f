/*
 * Receives a boolean outcome through onResult and a tag through start.
 */
package analytics.config;

public interface ResultListener {
    void onResult(boolean z);
    void start(String s);
}
