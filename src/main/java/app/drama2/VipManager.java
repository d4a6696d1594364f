package app.drama2;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.WeakHashMap;

import app.service2.NetworkService;
import app.service2.ServiceManager;
import app.shortvideo.module.drama.data.SourceTypes;
import app.util5.RequestBuilder;

/**
 * Holds the user's membership state. It is loaded from the server; until a load answers that the
 * user is a member, {@link #isVip()} is false. The member theater tab names which drama source
 * needs membership.
 */
public class VipManager {
    private static final VipManager INSTANCE = new VipManager();

    private final MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    private final Map<Object, Observer<UserInfo>> listeners = new WeakHashMap<>();
    private boolean needsRefresh;
    private SourceTypes.SourceTypeEnum theaterSource;

    private VipManager() {
    }

    public static VipManager getInstance() {
        return INSTANCE;
    }

    public boolean isVip() {
        UserInfo info = userInfo.getValue();
        return info != null && info.vip;
    }

    /** Whether membership is on; same as {@link #isVip()}. */
    public boolean isActive() {
        return isVip();
    }

    public UserInfo getUserInfo() {
        return userInfo.getValue();
    }

    public void setUserInfo(UserInfo info) {
        userInfo.setValue(info);
    }

    public void observe(LifecycleOwner owner, Observer<UserInfo> observer) {
        userInfo.observe(owner, observer);
    }

    public void observeUserInfo(LifecycleOwner owner, Observer<UserInfo> observer) {
        observe(owner, observer);
    }

    public void removeObserver(LifecycleOwner owner) {
        userInfo.removeObservers(owner);
    }

    public void detach(LifecycleOwner owner) {
        removeObserver(owner);
    }

    public void unregister(LifecycleOwner owner) {
        removeObserver(owner);
    }

    /** Calls the listener on each change while the activity lives. */
    public void addListener(Activity activity, Observer<UserInfo> listener) {
        if (activity == null || listener == null) {
            return;
        }
        removeListener(activity);
        listeners.put(activity, listener);
        userInfo.observeForever(listener);
    }

    public void removeListener(Activity activity) {
        Observer<UserInfo> listener = activity == null ? null : listeners.remove(activity);
        if (listener != null) {
            userInfo.removeObserver(listener);
        }
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    /** Reloads only when a payment left the state unsure. */
    public void refresh() {
        if (needsRefresh) {
            refreshUserInfo();
        }
    }

    public void refreshUserInfo() {
        loadUser(null);
    }

    public void loadUserInfo(DramaManager.ResultCallback<UserInfo> callback) {
        loadUser(callback == null ? null : callback::onResult);
    }

    /** Asks the server for the membership state; the callback gets null when that fails. */
    public void loadUser(DramaManager.DataCallback<UserInfo> callback) {
        RequestBuilder.createGet(ServiceManager.getAccountService().getEmail(), "ellatia/member-info")
                .request(new NetworkService.ResponseCallback<UserInfo>() {
                    private boolean loaded;

                    @Override
                    public Class<UserInfo> getClazz() {
                        return UserInfo.class;
                    }

                    @Override
                    public void onSuccess(UserInfo data) {
                        loaded = true;
                        needsRefresh = false;
                        userInfo.setValue(data);
                        if (callback != null) {
                            callback.onLoaded(data);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        if (!loaded && callback != null) {
                            callback.onLoaded(null);
                        }
                    }
                });
    }

    /** The Member_Theater tab's ext names the source ("source") that only members may watch. */
    public void handleTheaterConfig(Map<String, ?> ext) {
        Object source = ext == null ? null : ext.get("source");
        if (source != null) {
            try {
                theaterSource = SourceTypes.fromType(Integer.parseInt(String.valueOf(source)));
            } catch (NumberFormatException e) {
                theaterSource = null;
            }
        }
    }

    public boolean isVipSourceType(SourceTypes.SourceTypeEnum sourceType) {
        return theaterSource != null && sourceType != null && theaterSource.match(sourceType.getType());
    }

    public boolean isVipRequired(SourceTypes.SourceTypeEnum sourceType) {
        return isVipSourceType(sourceType);
    }

    /** The member theater's source for the server's "source" parameter. */
    public String getSource() {
        return theaterSource == null ? "" : theaterSource.getTypeStr();
    }
}
