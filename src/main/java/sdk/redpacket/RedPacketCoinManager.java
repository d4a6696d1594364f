/*
 * Asks the server whether the current account has red-packet coins, stores the amount and, if
 * there are any, opens RedPacketDialog with that amount in the intent. requestAndShow registers
 * the caller's callback and then calls fetchCoin. A failed fetch passes its code and message to
 * each registered listener and removes it. A successful fetch opens the dialog and leaves the
 * listeners registered until notifyListeners is called. A separate LiveData passes a boolean from
 * postResult to lifecycle-bound observers.
 */
package sdk.redpacket;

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

import org.json.JSONObject;

import plib.core.red_packet.ali.ui.RedPacketDialog;

import app.service2.NetworkService;
import app.service2.ServiceManager;

import app.util5.LazyValue;
import app.util5.RequestBuilder;

import callback.ResultCallback;

public class RedPacketCoinManager {

    private static final LazyValue<RedPacketCoinManager> factory = new LazyValue<RedPacketCoinManager>() {
        @Override
        public RedPacketCoinManager create() {
            return new RedPacketCoinManager();
        }
    };
    /**
     * One-shot callbacks: addListener skips duplicates, and notifyListeners removes each one after
     * calling it.
     */
    private final List<ResultCallback> listeners = new ArrayList<>();
    private MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
    /**
     * Shared between fetchCoin, which writes it, and showRedPacketDialog, which reads it; every
     * failure path sets it to 0.
     */
    private int coin;

    public static RedPacketCoinManager getInstance() {
        return factory.get();
    }

    private void handleResult(Context context, boolean result, int code, String message) {
        // The success path does not call notifyListeners.
        if (result) {
            showRedPacketDialog(context);
            return;
        }
        notifyListeners(code, message);
    }

    public void notifyListeners(int errorCode, String msg) {
        Iterator<ResultCallback> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ResultCallback appManager = iterator.next();
            // Success is inferred from code 1 only, so the -3 and -4 codes from fetchCoin arrive
            // as false.
            appManager.onResult(errorCode == 1, errorCode, msg);
            iterator.remove();
        }
    }

    /**
     * 获取红包状态
     */
    public void fetchCoin(final ResultCallback AppManager) {
        if (AppManager == null) {
            return;
        }
        // The request is keyed by the account email.
        RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ali/ali-np")
        .request(new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject == null) {
                    coin = 0;
                    AppManager.onResult(false, -3, "数据异常");
                    return;
                }

                coin = jsonObject.optInt("coin");

                boolean ishave = jsonObject.optBoolean("ishave");

                // Both checks are needed: {"coin":5,"ishave":true} succeeds with coin 5, while
                // {"coin":5,"ishave":false} resets coin to 0 and reports -4.
                if (ishave && coin > 0) {
                    AppManager.onResult(true, 0, null);

                } else {
                    coin = 0;
                    AppManager.onResult(false, -4, "非目标用户");
                }
            }

            @Override
            public void onError(String msg) {
                coin = 0;
                AppManager.onResult(false, -3, "接口请求异常");
            }
        });

    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        resultLiveData.observe(owner, observer);
    }

    public void removeObservers(LifecycleOwner owner) {
        resultLiveData.removeObservers(owner);
    }

    public void showRedPacketDialog(Context mContext) {
        Intent intent = new Intent(mContext, RedPacketDialog.class);
        intent.putExtra("coin", coin);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // Starting an activity from a non-Activity context such as the application context needs a
        // new task.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    public void requestAndShow(Context context, final ResultCallback AppManager) {
        if (AppManager != null) {
            addListener(AppManager);
        }

        this.fetchCoin((result, errorCode, msg) -> handleResult(context, result, errorCode, msg));

    }

    public void postResult(boolean result) {
        // setValue is only allowed on the main thread; from other threads postValue hands the
        // value to the main thread and delivers it later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultLiveData.setValue(result);
        } else {
            resultLiveData.postValue(result);
        }
    }

    public void addListener(final ResultCallback AppManager) {
        if (AppManager == null) {
            return;
        }
        if (listeners.contains(AppManager)) {
            return;
        }
        getClass().getSimpleName();
        listeners.add(AppManager);
    }
}
