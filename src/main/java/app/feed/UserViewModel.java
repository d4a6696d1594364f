/*
 * Holds user-page state in one process-wide instance: a LiveData of the reward response (withdraw
 * model plus wallet ext) and a LiveData of settings menu items. Network callbacks merge their part
 * into the current reward response, so the model and ext halves survive each other's updates. Menu
 * edits read the current list, change it in place and push it back through setMenuItems, which
 * picks setValue or postValue by thread. Check-in and feed navigation go through one Navigator,
 * and a member flag is cached in MMKV once the server accepts it.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import com.videoanswer.infinitebrush.R;
import app.reward.model.BaseResponse;
import app.reward.model.CheckinConfig;
import app.reward.model.UserRewardInfo;
import app.reward.model.ExtInfo;
import feed.Navigator;
import app.net.request.RequestBuilder;
import feed.Navigator;

import analytics.config.ResultListener;

import app.ads2.AdUtils;

import app.util4.ConnectivityUtils;

import app.util6.AppInfoUtils2;

import app.ads3.AdManager2;

import org.json.JSONObject;

/**
 * 用户页数据管理（单例）。
 * 职责：
 *  - 维护菜单列表 LiveData
 *  - 维护钱包信息 LiveData
 *  - 提供菜单增删改接口
 *  - 负责拉取钱包、提现数据
 */
public class UserViewModel {

    /**
     * This response object is shared by withdraw-list and wallet updates and is read through
     * getCurrentResult, which substitutes an empty response when unset.
     */
    private final MutableLiveData<BaseResponse<UserRewardInfo>> resultLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<SettingItem>> menuItemsLiveData = new MutableLiveData<>();
    /**
     * The flag value is appended to this prefix to form the MMKV key, e.g. value "vip" gives
     * KEY_MEMBER_FLAG_PREFIX_vip.
     */
    public static final String MEMBER_FLAG_KEY_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";
    public MutableLiveData<Boolean> memberFlagLiveData = new MutableLiveData<>();
    private static final UserViewModel INSTANCE = new UserViewModel();
    /**
     * Owns the check-in LiveData returned by getNavigatorLiveData and performs the activity
     * launches delegated below.
     */
    private final Navigator navigator = new Navigator();

    private UserInfo userInfo;
    private ItemClickListener itemClickListener;

    private UserViewModel() {
    }

    public static UserViewModel getInstance() {
        return INSTANCE;
    }

    public LiveData<BaseResponse<UserRewardInfo>> getResultLiveData() {
        return resultLiveData;
    }

    public void observeResult(LifecycleOwner owner, Observer<? super BaseResponse<UserRewardInfo>> observer) {
        resultLiveData.observe(owner, observer);
    }

    public LiveData<CheckinConfig> getNavigatorLiveData() {
        return navigator.checkinData;
    }

    public void loadWithdrawList() {
        RequestBuilder.asyncOf(ApiUrls.getStaticUrl(), "v2/Withdraw/WithdrawList").send(new RequestBuilder.JsonCallback<UserRewardInfo>(UserRewardInfo.class) {
            @Override
            public void onSuccess(UserRewardInfo model) {
                super.onSuccess(model);
                if (model != null) {
                    // Keeps the existing wallet ext and replaces only the model; a null model
                    // leaves the LiveData untouched.
                    BaseResponse<UserRewardInfo> data = getCurrentResult();
                    data.model = model;
                    resultLiveData.setValue(data);
                }
            }
        });
    }

    /**
     * 请求并更新钱包信息
     */
    public void loadUserInfo() {
        // Only the ext part of the reply is used: onExtResponse hands it to updateWallet, and the
        // JSON body is not read here.
        RequestBuilder.asyncOf(null, "blank").send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onExtResponse(ExtInfo ext) {
                updateWallet(ext);
            }
        });
    }

    /**
     * 初始化菜单。
     * 注意：当 context 为 null 时会导致崩溃（getVersionName）。
     */
    public void loadMenuItems(Context context) {
        // Builds a whole new list, so items added earlier through the add and insert methods are
        // dropped.
        List<SettingItem> items = new ArrayList<>();
        int customer = R.drawable.user_coin_feedback;
        // The customer-service item is always first; its hint text is filled only while the
        // network is available.
        SettingItem service = new SettingItem("联系客服", "feedback", customer, "", ConnectivityUtils.isNetworkAvailable() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : "");
        items.add(service);

        // Profile and withdraw-detail entries appear only when online, so the menu has 5 items
        // offline and 7 online.
        if (ConnectivityUtils.isNetworkAvailable()) {
            items.add(new SettingItem("个人资料", "person", R.drawable.user_coin_person, ""));
            items.add(new SettingItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        items.add(new SettingItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new SettingItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new SettingItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        // The label is "V" plus the version name, e.g. 1.2.0 becomes V1.2.0.
        String version = "V" + AppInfoUtils2.getVersionName(context.getApplicationContext());
        items.add(new SettingItem("当前版本", "version", R.drawable.user_coin_version, version));
        setMenuItems(items);
    }

    public void addMenuItem(SettingItem item) {
        // A null previous key matches no item, so the item is appended at the end.
        insertMenuItemAfter(null, item);
    }

    public void addMenuItemFirst(SettingItem item) {
        boolean present = isItemPresent(item.key);
        if (present) {
            return;
        }
        // Changes the list instance held by the LiveData, then sets it again so observers are
        // notified.
        List<SettingItem> items = menuItemsLiveData.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(0, item);
        setMenuItems(items);
    }

    private boolean isItemPresent(String key) {
        // A null or empty key counts as present, so items without a key are never inserted.
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        List<SettingItem> items = menuItemsLiveData.getValue();
        if (items != null && !items.isEmpty()) {
            for (SettingItem item : items) {
                if (key.equals(item.key)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void insertMenuItemAfter(String previousItemKey, SettingItem item) {
        boolean present = isItemPresent(item.key);
        if (present) {
            return;
        }
        List<SettingItem> items = menuItemsLiveData.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        // Appends when previousItemKey is not found; with keys [a,b,c] and previous key b, the
        // item goes to index 2.
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).key.equals(previousItemKey)) {
                index = i + 1;
                break;
            }
        }
        items.add(index, item);
        setMenuItems(items);
    }

    public void insertMenuItemBefore(String nextItemKey, SettingItem item) {
        boolean present = isItemPresent(item.key);
        if (present) {
            return;
        }
        List<SettingItem> items = menuItemsLiveData.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        // With keys [a,b,c] and next key b, the item lands at index 1; an unknown key appends at
        // the end.
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).key.equals(nextItemKey)) {
                index = i;
                break;
            }
        }
        items.add(index, item);
        setMenuItems(items);
    }

    public void setMenuItems(List<SettingItem> items) {
        // Null or empty lists are ignored, so the menu cannot be cleared through this method.
        if (items == null || items.isEmpty()) {
            return;
        }
        // setValue may only run on the main thread; elsewhere postValue hands the update to it,
        // and several posts before delivery collapse into the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuItemsLiveData.setValue(items);
        } else {
            menuItemsLiveData.postValue(items);
        }
    }

    public void updateWallet(ExtInfo info) {
        if (info == null) {
            return;
        }
        // Replaces only ext and keeps the withdraw model from any earlier response.
        BaseResponse<UserRewardInfo> currentResult = getCurrentResult();
        currentResult.ext = info;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultLiveData.setValue(currentResult);
        } else {
            resultLiveData.postValue(currentResult);
        }

        // Coin and cash are reported to the ad strategy after every non-null wallet update.
        AdManager2.getAdStrategy().trackCoin(info.getCoin());
        AdManager2.getAdStrategy().trackCash(info.getCash());
    }

    public void startActivityForResult(Activity context, int requestCode) {
        navigator.requestCheckinSetting(context, requestCode);
    }

    public void launchWithdraw(Activity context) {
        navigator.showCachedFeed(context);
    }

    public void openActivity(Class<? extends Activity> activityClass) {
        navigator.setNewcomerActivityClass(activityClass);
    }

    public void startActivityTop(Class<? extends Activity> activityClass) {
        navigator.setEjectActivityClass(activityClass);
    }

    public void attachActivity(Activity context) {
        navigator.loadFeed(context);
    }

    public void resetNavigator() {
        navigator.disable();
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public LiveData<List<SettingItem>> getMenuItemsLiveData() {
        return menuItemsLiveData;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public interface ItemClickListener {
        boolean onItemSelected(int index, SettingItem item);
    }

    public void setMemberFlag(int type, String value, ResultListener callback) {
        MMKV kv = MMKV.defaultMMKV();
        // A stored true skips the request and reports success at once.
        boolean isApplied = kv.decodeBool(MEMBER_FLAG_KEY_PREFIX + value, false);
        if (isApplied) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }

        // Sends type and value to Home/SetMemberFlag on the data V2 base URL.
        RequestBuilder.syncOf(ApiUrls.getDataApiV2Url(), "Home/SetMemberFlag")
                .addParam("type", type)
                .addParam("value", value)
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Only a successful call stores the flag, so a failure sends the request
                        // again on the next call; the callback gets the result either way.
                        if (success) {
                            MMKV.defaultMMKV().encode(MEMBER_FLAG_KEY_PREFIX + value, true);
                        }
                        if (callback != null) {
                            callback.onResult(success);
                        }
                    }
                });
    }

    public boolean isMemberFlagSet() {
        // An unset LiveData counts as false.
        return memberFlagLiveData.getValue() != null && memberFlagLiveData.getValue();
    }

    public BaseResponse<UserRewardInfo> getCurrentResult() {
        BaseResponse<UserRewardInfo> response = resultLiveData.getValue();

        // The new empty response is not stored; it lasts only if a caller sets it back into
        // resultLiveData.
        if (response == null) {
            response = new BaseResponse<>();
        }

        return response;
    }

    public int getCoinCount() {
        BaseResponse<UserRewardInfo> response = getCurrentResult();
        // Returns 0 until a wallet ext has been received.
        if (response.ext != null) {
            return response.ext.getCoin();
        }

        return 0;
    }

    public double getCashBalance() {
        BaseResponse<UserRewardInfo> response = getCurrentResult();
        // Like getCoinCount, falls back to 0 without ext.
        if (response.ext != null) {
            return response.ext.getCash();
        }

        return 0;
    }

    public String getBaseUrl() {
        return AdUtils.getVersionName();
    }
}
