/*
 * Declares what an account implementation must provide: actions that take an Activity, such as
 * authorize, logout, bind and refresh, plus String getters for identity, token and profile fields.
 * Callers get the implementation from ServiceManager.getAccountService, which returns null when
 * none is registered.
 */
package app.service2;

import android.app.Activity;
import android.content.Context;

import app.ui.config.TitleBarConfig;

public interface AccountService extends Module {
    void authorize(Activity activity);

    @Override
    String getName();

    void openProfile(Activity activity);

    String getPhone();

    void clearCache(Activity activity);

    String getToken();

    void refresh(Activity activity);

    Class getCallbackClass();

    /**
     * login is the only action that starts from a Context rather than an Activity, and it also
     * takes a title bar config.
     */
    void login(Context context, TitleBarConfig titleBarConfig);

    String getNickname();

    void bindAccount(Activity activity);

    String getSetting(String key);

    void logout(Activity activity);

    String getEmail();

    String getAvatarUrl();

    void checkStatus(Activity activity);

    void unbindAccount(Activity activity);

    String getUserId();

    String getOpenId();

    void show(Activity activity);

    String getAccessToken();

    String getSessionId();
}
