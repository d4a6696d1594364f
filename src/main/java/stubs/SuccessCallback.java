/*
 * Callback with a single no-argument method that signals success.
 */
package stubs;

public interface SuccessCallback {
    void onSuccess();
}
