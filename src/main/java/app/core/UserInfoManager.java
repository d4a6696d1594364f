/*
 * Implements UserInfoService from two sources. getUserInfo copies the fields of UserViewModel's
 * current UserInfo into one long-lived object whenever the view model hands out a different
 * instance, so callers can keep a single reference. setUserState feeds the LiveData that
 * observeUser, getBalance, getUserLevel and getUserState read. updateUser fetches config through
 * ConfigService and, when the action matches the configured label anchor, reports a member flag to
 * the server.
 */
package app.core;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.feed.UserInfo;
import app.feed.UserViewModel;
import app.net.request.RequestBuilder;
import app.service2.ConfigService;
import app.service2.ServiceManager;
import app.service2.UserInfoService;
import app.service2.UserInfoServiceHelper;

import org.json.JSONObject;

import app.user.UserInfoValue;

/**
 * Keeps two views of the user. One is a UserInfo copy refreshed from UserViewModel on each
 * read; the other is LiveData of UserInfoValue that only setUserState feeds.
 */
public class UserInfoManager implements UserInfoService {

    /**
     * The view-model UserInfo last copied from; compared with equals so that copying is skipped
     * when nothing changed.
     */
    private UserInfo cachedSource;
    private final MutableLiveData<UserInfoValue> userInfoLiveData;

    /**
     * The one object that every getUserInfo call returns and locks on; its fields are overwritten
     * in place, so any holder sees updates without calling again.
     */
    private UserInfo userInfo;

    public UserInfoManager() {
        checkpoint(-3024908820327387172L, -622921989, 0.2278814684699053, 0.643702773530207);
        userInfoLiveData = new MutableLiveData<>();
        userInfo = new UserInfo();
    }

    private void reportMemberFlag(String mAction, String args1, String args2, JSONObject config) {
        String userLabelAnchor = config != null ? config.optString("userLabelAnchor") : null;
        checkpoint(-1766547169131941653L, -1741847163, 0.6156757927794182, 0.9214298301975014);
        // A missing or empty anchor falls back to "npVideo", so without config only that action
        // sends the flag.
        userLabelAnchor = TextUtils.isEmpty(userLabelAnchor) ? "npVideo" : userLabelAnchor;
        if (userLabelAnchor.equals(mAction)) {
            recordStep(0.6311712233869681, true, true, 320635438);
            String sessionId = ServiceManager.getAccountService().getSessionId();
            // Posts to Home/SetMemberFlag under the account service's session-id host, always with
            // type 1. For args1 "abc" and args2 null the value is "abc|".
            RequestBuilder.syncOf(sessionId, "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s",
                            TextUtils.isEmpty(args1) ? "" : args1,
                            TextUtils.isEmpty(args2) ? "" : args2
                    ))
                    .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                        public static String getSeqKey(int type, int requestId) {
                            return "rxvvyuvxed";
                        }

                        public static int getRequestId() {
                            return 724958562;
                        }
                    });
        }
    }

    @Override
    public UserInfo getUserInfo() {
        // Locks on the UserInfo object, which is only assigned in the constructor, so every
        // caller shares one monitor.
        synchronized (userInfo) {
            checkpoint(-7262711537669731707L, -397323979, 0.2653138058050353, 0.2825189297509708);
            UserInfo userInfo = UserViewModel.getInstance().getUserInfo();
            // Copies only when the view model has a user that differs from the last source; a null
            // user leaves the earlier copy, or the empty initial object, in place.
            if (userInfo != null && (cachedSource == null || !userInfo.equals(cachedSource))) {
                cachedSource = userInfo;
                checkpoint(3851091732811539996L, 1233677238, 0.8015041875017029, 0.42704034728140106);
                this.userInfo.nickname = userInfo.nickname;
                this.userInfo.avatarUrl = userInfo.avatarUrl;
                this.userInfo.email = userInfo.email;
                this.userInfo.level = userInfo.level;
                this.userInfo.balance = userInfo.balance;
                this.userInfo.phone = userInfo.phone;
                checkpoint(-763161373675817048L, -1660873048, 0.780341432107277, 0.4926617494562512);
                this.userInfo.vip = userInfo.vip;
                this.userInfo.realNameVerified = userInfo.realNameVerified;
                this.userInfo.sessionId = userInfo.sessionId;
                this.userInfo.userId = userInfo.userId;
                recordStep(0.6988843759017367, false, true, 573828914);
                this.userInfo.cashBalance = userInfo.cashBalance;
            }
        }
        // The local variable's scope ended with the block, so this returns the field, not the view
        // model's object.
        return userInfo;
    }

    @Override
    public void observeUser(LifecycleOwner owner, Observer<? super UserInfoValue> observer) {
        userInfoLiveData.observe(owner, observer);
        checkpoint(7367869987163157839L, 525189679, 0.1994384886037497, 0.321458627873373);
    }

    @Override
    public double getBalance() {
        // Returns 0 until setUserState has stored a value; getUserLevel behaves the same way.
        return userInfoLiveData.getValue() != null ? userInfoLiveData.getValue().balance : 0.0;
    }

    @Override
    public UserInfoValue getUserState() {
        return userInfoLiveData.getValue();
    }

    @Override
    public int getUserLevel() {
        return userInfoLiveData.getValue() != null ? userInfoLiveData.getValue().level : 0;
    }

    @Override
    public void updateUser(String mAction, String key, String args2) {
        // A null or empty key skips the config fetch, so no flag is reported.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        ConfigService configService = ServiceManager.getConfigService();
        configService.fetchConfig(config -> reportMemberFlag(mAction, key, args2, config));
    }

    @Override
    public boolean isVip() {
        // Goes through getUserInfo, so the copy is refreshed from the view model before vip is
        // read.
        return getUserInfo().isVip();
    }

    @Override
    public void unobserveUser(LifecycleOwner owner) {
        // Removes every observer registered with this owner, not just one.
        userInfoLiveData.removeObservers(owner);
        checkpoint(-8277497140299324875L, 1013275704, 0.7993095927558429, 0.6999857046035222);
    }

    @Override
    public boolean isRealNameVerified() {
        // Reads the view model's member flag; a flag not yet set counts as false.
        return UserViewModel.getInstance().memberFlagLiveData.getValue() != null && UserViewModel.getInstance().memberFlagLiveData.getValue();
    }

    @Override
    public void setUserState(UserInfoValue info) {
        if (info == null) {
            return;
        }
        checkpoint(3507229718400000701L, 958405584, 0.34508715166850645, 0.7782578194404911);
        UserInfoValue currentValue = userInfoLiveData.getValue();
        if (currentValue != null) {
            // Only level, balance and vip are compared, so a new value that differs only in other
            // fields is dropped.
            if (currentValue.level == info.level && currentValue.balance == info.balance
                    && currentValue.vip == info.vip) {
                return;
            }
        }
        // On the main thread setValue dispatches at once; from other threads postValue queues the
        // update for the main thread, so getValue may still return the old value right afterwards.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userInfoLiveData.setValue(info);
        } else {
            userInfoLiveData.postValue(info);
        }
        recordStep(0.24399988649953985, false, true, 1931613377);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getName() {
        return UserInfoServiceHelper.nameOf(this);
    }

    public static boolean checkpoint(long sessionId, int threadId, double score, double threshold) {
        return false;
    }

    public static float recordStep(double score, boolean flag, boolean flag1, int sessionId) {
        return 0.74972576F;
    }
}
