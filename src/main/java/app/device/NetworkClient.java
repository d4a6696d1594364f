package app.device;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * Starts the mediation (CSJ / GroMore) ad SDK for AdSdkManager with the app id, the position key and
 * the debug flag, and answers through its Callback. The ad SDK is a stand-in here with nothing to
 * start, so the start answers success on the main thread.
 */
public class NetworkClient {

    public interface Callback {
        void onSuccess();

        void onFailed(int code, String msg);
    }

    private final Application application;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public NetworkClient(Application application) {
        this.application = application;
    }

    public void requestInit(String appId, String position, boolean debug, Callback callback) {
        if (callback == null) {
            return;
        }
        if (application == null) {
            handler.post(() -> callback.onFailed(-1, "no application"));
            return;
        }
        handler.post(callback::onSuccess);
    }
}
