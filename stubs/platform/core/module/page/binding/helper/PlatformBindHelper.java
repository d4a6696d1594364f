package platform.core.module.page.binding.helper;

import android.app.Activity;

import app.service2.AuthService;

/**
 * Stand-in for the account-binding service (sign-in service) that binds a third-party platform
 * account when the WeChat login window is off. It is not in this build: a bind answers that it
 * failed.
 */
public class PlatformBindHelper {
    public static void bind(Activity activity, String type, AuthService.AuthCallback callback) {
        if (callback != null) {
            callback.onAuthResult(false, "不支持平台");
        }
    }
}
