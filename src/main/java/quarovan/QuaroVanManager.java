/*
 * Loads a day-by-day withdrawal list from the server, caches the last response, and opens
 * DayWithdrawDialog with it. openWithdraw queues a callback, loads the list, and shows the dialog
 * only when today's entry has state 3; on any failure, every queued callback receives the failure
 * once and is then dropped. loadAndShow shows the dialog after any successful load and shows a
 * toast on failure. Separately, a LiveData lets lifecycle observers receive a boolean posted from
 * any thread. The ad rule is read from an asset once and then reused.
 */
package quarovan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.service2.NetworkService;
import app.service2.ServiceManager;

import app.helper.FileHelper;
import app.util5.LazyValue;
import app.util5.RequestBuilder;
import app.util4.ToastUtils2;

import adrule.AdRuleConfig;

import callback.ResultCallback;

import vch.qqf.common.utils.QfqStringUtil;

public class QuaroVanManager {

    /**
     * The instance is built on the first getInstance call through LazyValue.create.
     */
    private static final LazyValue<QuaroVanManager> holder = new LazyValue<QuaroVanManager>() {
        @Override
        public QuaroVanManager create() {
            return new QuaroVanManager();
        }
    };

    public static QuaroVanManager getInstance() {
        return holder.get();
    }

    private MutableLiveData<Boolean> resultLiveData;
    /**
     * Holds the last valid server response for showDialog to attach; it is set to null on every
     * failed or invalid load.
     */
    private DayWithdrawListModel withdrawList;
    /**
     * Callbacks queued by openWithdraw; notifyListeners invokes each one and then removes it.
     */
    private final List<ResultCallback> listeners;

    public QuaroVanManager() {
        this.resultLiveData = new MutableLiveData<>();
        this.listeners = new ArrayList<>();
    }

    public void postResult(boolean success) {
        // LiveData.setValue may only be called on the main thread; postValue delivers later on the
        // main thread, and when several posts arrive before delivery only the latest value is
        // kept.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultLiveData.setValue(success);
        } else {
            resultLiveData.postValue(success);
        }
    }

    public void observeResult(LifecycleOwner owner, Observer<Boolean> observer) {
        this.resultLiveData.observe(owner, observer);
    }

    public void removeObserver(LifecycleOwner owner) {
        this.resultLiveData.removeObservers(owner);
    }

    private AdRuleConfig adRule;

    public AdRuleConfig getAdRule() {
        // Parsed on first use only; if parsing gives null, a default AdRuleConfig is used, so
        // later calls never return null.
        if (adRule == null) {
            adRule = QfqStringUtil.fromJson(FileHelper.readAssetText("day_withdraw_alipay_ad_rule.json"), AdRuleConfig.class);

            if (adRule == null) {
                adRule = new AdRuleConfig();
            }
        }
        return adRule;
    }

    public void openWithdraw(Context context, ResultCallback listener) {
        // The callback is queued before the request is made. On success the dialog is shown and
        // the queue is not notified, so queued callbacks wait until a later failure.
        if (listener != null) {
            addListener(listener);
        }

        loadWithdrawList(false, (success, code, message) -> {
            handleResult(context, success, code, message);
        });
    }

    public void loadAndShow(Context context) {
        loadWithdrawList(true, (success, code, message) -> {
            handleRefreshResult(context, success, code, message);
        });
    }

    private void handleRefreshResult(Context context, boolean success, int code, String message) {
        if (success) {
            showDialog(context);
        } else {
            ToastUtils2.showShortToast(message);
        }
    }

    /**
     * Failure codes here are negative, for example -5, and notifyListeners reports success only
     * for code 1, so these failures always reach callbacks as false.
     */
    private void handleResult(Context context, boolean success, int code, String message) {
        if (success) {
            showDialog(context);
        } else {
            notifyListeners(code, message);
        }
    }

    private void showDialog(Context context) {
        boolean activity = context instanceof Activity;

        // A feed ad is requested only for an Activity context, and only when the rule does not set
        // ignoreQuaroVanNewFeed.
        if (activity) {
            if (!getInstance().getAdRule().ignoreQuaroVanNewFeed) {
                ServiceManager.getVideoService().loadFeedAd((Activity) context, "quarovan_newfeed");
            }
        }

        Intent intent = new Intent(context, DayWithdrawDialog.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        intent.putExtra("quaroVan", withdrawList);

        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    public void loadWithdrawList(boolean refresh, ResultCallback listener) {
        // A null callback means no request is sent at all.
        if (listener == null) return;

        RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ali/ali7-days-registration-withdraw-list")
                .request(new NetworkService.ResponseCallback<DayWithdrawListModel>() {
            @Override
            public Class<DayWithdrawListModel> getClazz() {
                return DayWithdrawListModel.class;
            }

            @Override
            public void onSuccess(DayWithdrawListModel response) {
                withdrawList = response;
                // The response is valid only if the list is non-empty and currentDay does not
                // exceed its size.
                if (response != null && response.list != null && !response.list.isEmpty()) {
                    if (response.currentDay <= response.list.size()) {

                        // currentDay counts from 1, so day 2 reads list index 1.
                        int alipayEveryQuaroVanEnum = response.list.get(response.currentDay - 1).alipayEveryQuaroVanEnum;

                        // A refresh succeeds regardless of state; otherwise only state 3 succeeds.
                        // Any other state fails with code -5 and the state as the message, for
                        // example state 1 gives "1".
                        if (refresh || alipayEveryQuaroVanEnum == 3) {
                            listener.onResult(true, 0, null);
                        } else {
                            listener.onResult(false, -5, alipayEveryQuaroVanEnum + "");
                        }

                        return;
                    }
                }

                // An empty or too-short list fails with code -4; a network error fails with code
                // -3 and an empty message.
                withdrawList = null;
                listener.onResult(false, -4, "没有获取到有效的列表");
            }

            @Override
            public void onError(String error) {
                withdrawList = null;
                listener.onResult(false, -3, "");
            }
        });
    }

    /**
     * Null callbacks are ignored, and so are duplicates, which List.contains detects by equals.
     */
    public void addListener(ResultCallback listener) {
        if (listener == null) {
            return;
        }

        if (listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
    }

    public void notifyListeners(int code, String msg) {
        final Iterator<ResultCallback> iterator = listeners.iterator();

        // Each callback is invoked once and then removed through the iterator, which leaves the
        // list empty after a full pass.
        while (iterator.hasNext()) {
            ResultCallback next = iterator.next();
            next.onResult(code == 1, code, msg);

            iterator.remove();
        }
    }
}
