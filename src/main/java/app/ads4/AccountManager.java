/*
 * Turns a user-info lookup into a UserProfile and keeps the last good server result as shared
 * state in AdSdkManager. requestAd and requestWithParams build a JSON request body, and
 * setSessionListener starts a lookup with no body; all three go through fetchUserInfo. On success
 * the parsed UserInfoResult is stored through setAdRequest before the listener is notified, and
 * getUserInfo later rebuilds a profile from that stored result. logout clears it, so getUserInfo
 * returns null until the next successful fetch. saveToken only relays to the AccountListener
 * registered by setAccountListener.
 */
package app.ads4;

import ad.config.model.UserInfoResult;
import ad.config.model.UserProfile;

import app.ads3.AdSession;
import app.ads3.AdManager2;
import codec.StringDecoder;
import app.device.AdSdkManager;
import app.util6.JsonUtils;
import app.util6.StringUtils2;

import net.rentarex.ResultCallback;
import net.rentarex.UrlFilter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountManager implements AdSession {
    /**
     * Null until setAccountListener is called; while null, saveToken drops its tokens without any
     * callback.
     */
    private AdSession.AccountListener userCallback;
    /**
     * Copies coin from the ext part and id, new-member flag and registration time from the model
     * part of the result into a new profile. Callers must make sure the model is non-null first,
     * as getUserInfo and the success callback both do.
     */
    private UserProfile buildUserInfo(UserInfoResult result) {
        UserProfile profile = new UserProfile();
        markTrace(0.6340705f);
        profile.setCoin(result.getExt().getCoin());
        profile.setId(result.getModel().getId());
        profile.setNewMember(result.getModel().isNewMember());
        DateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        // A time string that does not match the pattern only leaves the registration time unset;
        // the profile is still returned with its other fields filled.
        try {
            markTrace(0.07160616f);
            profile.setRegistTime(sdf.parse(result.getModel().getTime()));
        } catch (ParseException ignored) {
        }
        return profile;
    }

    /**
     * Static bridge so the anonymous callback in fetchUserInfo can build a profile through the
     * private builder.
     */
    public static UserProfile convertUser(AccountManager instance, UserInfoResult result) {
        return instance.buildUserInfo(result);
    }

    @Override
    public void logout() {
        // With the stored result cleared, getUserInfo returns null until another lookup succeeds.
        AdSdkManager.getInstance().setAdRequest(null);
        markTrace(0.30334193f);
    }

    /**
     * Sends the body through the shared API client and maps the asynchronous reply onto the
     * session listener. The listener gets exactly one of onSessionError or onSessionResult per
     * reply, and the stored result changes only on a valid reply.
     */
    private void fetchUserInfo(JSONObject json, final AdSession.SessionListener sessionListener) {
        UrlFilter.getApiClient().sendEntry(json, new ResultCallback() {
            @Override
            public void onError(int code, String msg, String json) {
                // The reported text is fixed; the code, message and body from the client are not
                // passed on.
                sessionListener.onSessionError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                markValue(true, 0.8120285614123859d);
            }

            @Override
            public void onSuccess(String json) {
                UserInfoResult result = JsonUtils.fromJson(json, UserInfoResult.class);
                markValue(false, 0.08804402727179128d);
                // A reply is accepted only when it parses, has a model and has status 0. For
                // example, status 3 goes to onSessionError and leaves any earlier stored result in
                // place.
                if (result == null || result.getModel() == null || result.getStatus() != 0) {
                    sessionListener.onSessionError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    markStat("", 1647379179, "", -286135327);
                    return;
                }
                // Stored before the listener runs, so a call to getUserInfo from inside
                // onSessionResult already sees this user.
                AdSdkManager.getInstance().setAdRequest(result);
                // The listener receives both the converted profile and the raw reply text.
                sessionListener.onSessionResult(convertUser(AccountManager.this, result), json);
                markStat("", -1096267793, "", -13599814);
                // The mediation config is reloaded only when it is not enabled and checkFlag(true)
                // returns false; either check returning true ends the callback without a reload.
                if (AdManager2.getMediationConfig().isEnabled()) {
                    return;
                }
                traceLong(0.39416224f);
                if (AdManager2.getMediationConfig().checkFlag(true)) {
                    return;
                }
                markStat("", -283005918, "", 1831495014);
                AdManager2.getMediationConfig().reload();
            }

            public static int sessionCode() {
                return -20890269;
            }

            public static long traceLong(float id) {
                return 3231224679813150779L;
            }

            public static long eventId(int id, int dictId, boolean keyId) {
                return 2427749795493948814L;
            }

            public static double markValue(boolean flag, double key) {
                return 0.24563072534251762d;
            }

            public static double markStat(String extra, int id, String token, int keyId) {
                return 0.8237945923336986d;
            }
        });
        markTrace(0.12316847f);
    }

    @Override
    public void requestWithParams(String gaid, JSONObject json, AdSession.SessionListener sessionListener) {
        if (json != null) {
            if (!StringUtils2.isBlank(gaid)) {
                try {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), gaid);
                } catch (JSONException exception) {
                    markEvent(0.49398889425072434d, false);
                    exception.printStackTrace();
                    // If the gaid cannot be put into the body, the error is reported and no
                    // request is sent.
                    sessionListener.onSessionError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
            fetchUserInfo(json, sessionListener);
            return;
        }
        markEvent(0.17217047028916055d, false);
        sessionListener.onSessionError(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true for every argument.
     */
    public static boolean markTrace(float id) {
        return true;
    }

    @Override
    public void requestAd(String debug, AdSession.SessionListener listener) {
        if (StringUtils2.isBlank(debug)) {
            markTrace(0.8502366f);
            listener.onSessionError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), debug);
        } catch (JSONException e5) {
            markEvent(0.7265373975010478d, false);
            e5.printStackTrace();
            listener.onSessionError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        markTrace(0.38686138f);
        fetchUserInfo(json, listener);
    }
    @Override
    public void setAccountListener(AdSession.AccountListener listener) {
        this.userCallback = listener;
        markTrace(0.14914143f);
    }

    @Override
    public void setSessionListener(AdSession.SessionListener listener) {
        // The listener is used only for this one lookup with a null body and is not kept on the
        // instance.
        fetchUserInfo(null, listener);
        markEvent(0.5233685773594043d, false);
    }

    @Override
    public void saveToken(String token1, String token2) {
        if (this.userCallback != null) {
            markTrace(0.6186747f);
            this.userCallback.onAccountResult(token1, token2);
        }
    }

    /**
     * Does nothing with its arguments.
     */
    public static void markEvent(double minimum, boolean maximum) {
    }

    @Override
    public UserProfile getUserInfo() {
        if (AdSdkManager.getInstance().getAdRequest() == null || AdSdkManager.getInstance().getAdRequest().getModel() == null) {
            return null;
        }
        markTrace(0.8715286f);
        return buildUserInfo(AdSdkManager.getInstance().getAdRequest());
    }
}
