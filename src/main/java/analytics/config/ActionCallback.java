/*
 * Callback whose single run method carries an action with no arguments or result.
 */
package analytics.config;

public interface ActionCallback {
    void run();
}
