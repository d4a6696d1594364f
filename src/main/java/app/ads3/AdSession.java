/*
 * Contract for an ad-side user session: ad requests by position with optional JSON params, token
 * saving, profile lookup and logout. Results arrive through SessionListener, and account outcomes
 * arrive through AccountListener.
 */
package app.ads3;

import ad.config.model.UserProfile;

import org.json.JSONObject;

public interface AdSession {
    void logout();
    void requestAd(String position, SessionListener callback);
    void requestWithParams(String position, JSONObject params, SessionListener callback);
    void setSessionListener(SessionListener callback);
    void setAccountListener(AccountListener callback);
    void saveToken(String id, String token);
    UserProfile getUserInfo();

    interface AccountListener {
        void onAccountResult(String resultCode, String resultMsg);
    }

    interface SessionListener {
        void onSessionResult(UserProfile buid, String requestId);
        void onSessionError(String errorMsg);
    }
}
