package network;

import android.app.Activity;
import android.content.Context;

import app.service2.AuthService;

/**
 * Stand-in for the Alipay sign-in client (sign-in service): authorizes with the auth string the app
 * config gives. Alipay's SDK is not in this build, so every request answers that it was not
 * authorized.
 */
public class NetworkClient {
    private static final NetworkClient INSTANCE = new NetworkClient();

    public static NetworkClient getInstance() {
        return INSTANCE;
    }

    public void authorize(Activity activity, String authInfo, int type, AuthService.AuthCallback callback) {
        answer(callback);
    }

    public void requestAuth(Context context, String authInfo, int type, AuthService.AuthCallback callback) {
        answer(callback);
    }

    public void login(Activity activity, String authInfo, int type, AuthService.AuthCallback callback) {
        answer(callback);
    }

    private void answer(AuthService.AuthCallback callback) {
        if (callback != null) {
            callback.onAuthResult(false, "支付宝授权不可用");
        }
    }
}
