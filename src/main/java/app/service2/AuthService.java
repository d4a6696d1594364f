/*
 * Declares authentication entry points that report through one of two nested callbacks.
 * AuthCallback carries a success flag and a message, while AuthResultCallback, used only by
 * authWithParams, carries a user id and a token. The three String constants are implicitly public,
 * static and final.
 */
package app.service2;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public interface AuthService extends Module {
    String ALIPAY = "alipay";

    String WECHAT = "wechat";

    String XCX = "xcx";

    void authByPhone(Activity activity, String phone, AuthCallback callback);

    void authWithParams(Activity activity, String channel, JSONObject params, Map<String, String> extra, AuthResultCallback callback);

    void authWithToken(Activity activity, String type, String token, AuthCallback callback);

    @Override
    String getName();

    /**
     * payOrder also reports through AuthCallback, so its outcome arrives as a success flag plus a
     * message.
     */
    void payOrder(Activity activity, int amount, AuthCallback callback);

    public interface AuthCallback {
        void onAuthResult(boolean success, String message);
    }

    public interface AuthResultCallback {
        void onResult(boolean success, String userId, String token);
    }
}
