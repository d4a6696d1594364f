/*
 * Start-up callback for the SDK: it reports ready, or an error with a code and message.
 */
package app.ads3;

public interface SdkCallback {
    void onSdkReady();
    void onSdkError(int errorCode, String errorMsg);
}
