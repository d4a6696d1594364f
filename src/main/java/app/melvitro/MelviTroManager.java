/*
 * Keeps the user's melvitro count and bind flags in one LiveData cache, reached through
 * getInstance. fetchMelviTro and reload replace the whole cached UserData from the server.
 * updateMelviTro and addMelviTro change only the count locally. drawMelviTro sends a draw request,
 * stores the count it returns and then refetches. hasBind and currentMelviTro only read the cache,
 * so they report nothing useful until a fetch or update has filled it. UI code attaches with
 * observe and leaves with detach, and it gets each new value on the main thread.
 */
package app.melvitro;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.service2.NetworkCallbackHelper;
import app.service2.NetworkService;
import app.service2.ServiceManager;

import app.util5.LazyValue;
import app.util5.RequestBuilder;

import app.melvitro.ResultCallback;

import app.melvitro.UserData;

/**
 * 元宝数据管理：拉取、本地更新、绑定状态查询与抽奖
 */
public class MelviTroManager {

    /**
     * create builds the manager that holder.get hands back, and getInstance reads only through
     * holder.
     */
    public static final LazyValue<MelviTroManager> holder = new LazyValue<MelviTroManager>() {
        @Override
        public MelviTroManager create() {
            return new MelviTroManager();
        }
    };

    public static MelviTroManager getInstance() {
        return holder.get();
    }

    /**
     * The single cached UserData, null until a fetch succeeds or updateMelviTro runs; hasBind,
     * addMelviTro and currentMelviTro all read it, and observers registered through observe see
     * each change.
     */
    private final MutableLiveData<UserData> melviTroData = new MutableLiveData<>();

    /**
     * Changes only the melvitro field and keeps the other fields. With nothing cached yet, a blank
     * UserData carries just this count.
     */
    public void updateMelviTro(int newMelviTro) {
        UserData local = melviTroData.getValue();
        if (local == null) {
            local = new UserData();
        }
        // The cached object itself is changed, so currentMelviTro shows the new count at once even
        // when the notification below is only posted; with melvitro 10 cached, updateMelviTro(25)
        // sets 25 and leaves the other fields.
        local.melvitro = newMelviTro;
        // LiveData allows setValue only on the main thread, so other threads post the value
        // instead and observers receive it later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            melviTroData.setValue(local);
        } else {
            melviTroData.postValue(local);
        }
    }

    public void fetchMelviTro(ResultCallback<UserData> callback) {
        // Posts to question/yuan-bao under the signed-in account's email; the callback may be
        // null, which is how reload calls it.
        RequestBuilder builder = RequestBuilder.createPost(
                ServiceManager.getAccountService().getEmail(),
                "question/yuan-bao"
        );
        builder.request(new NetworkService.ResponseCallback<UserData>() {
            @Override
            public Class<UserData> getClazz() {
                return UserData.class;
            }

            @Override
            public void onSuccess(UserData data) {
                // The cache is written before the caller hears of success. Off the main thread the
                // write is only posted, so currentMelviTro may still lag then.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    melviTroData.setValue(data);
                } else {
                    melviTroData.postValue(data);
                }
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(String message) {
                // An error leaves the cache as it was and is only passed on to the caller.
                if (callback != null) {
                    callback.onError(message);
                }
            }

            @Override
            public void onError(int code, String message) {
                NetworkCallbackHelper.onLegacyError(this, code, message);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                NetworkCallbackHelper.onResponseData(this, object);
            }

            @Override
            public void onFinish(boolean isSuc) {
                NetworkCallbackHelper.notifyFinish(this, isSuc);
            }

            @Override
            public void onResponse(JSONObject object) {
                NetworkCallbackHelper.onSuccessData(this, object);
            }

            @Override
            public void onRawError(int code, String message, JSONObject object) {
                NetworkCallbackHelper.onFailure(this, code, message, object);
            }

            @Override
            public String getUrl() {
                return NetworkCallbackHelper.getResponseText(this);
            }

            @Override
            public String getTag() {
                return NetworkCallbackHelper.getErrorMessage(this);
            }
        });
    }

    /**
     * 立即增加元宝（本地），尚无数据时重新拉取
     */
    public void addMelviTro(int amount) {
        UserData cur = melviTroData.getValue();
        // With nothing cached the amount is dropped and a fetch is started instead, so the
        // server's count fills the cache; with 10 cached, addMelviTro(5) stores 15.
        if (cur == null) {
            reload();
        } else {
            updateMelviTro(cur.melvitro + amount);
        }
    }

    /**
     * Null before the first successful fetch or update.
     */
    public UserData currentMelviTro() {
        return melviTroData.getValue();
    }

    public boolean hasBind(String platform) {
        UserData user = melviTroData.getValue();
        // No cache, no bind info and unknown platforms all give false; "wechat" and "xcx" read the
        // same wechat flag, and only a flag of 1 counts as bound.
        if (user == null || user.bind == null) {
            return false;
        }
        switch (platform) {
            case "alipay":
                return user.bind.alipay == 1;
            case "wechat":
            case "xcx":
                return user.bind.wechat == 1;
            default:
                return false;
        }
    }

    /**
     * 发起元宝抽奖请求，成功后更新本地元宝. melviTro is the amount chosen, in melvitro.
     */
    public void drawMelviTro(int drawType, int melviTro, ResultCallback<JSONObject> callback) {
        // Sends a GET to question/yuan-bao-draw with a fixed type of 2, plus the draw type and
        // chosen amount as parameters.
        RequestBuilder builder = RequestBuilder.createGet(
                ServiceManager.getAccountService().getEmail(),
                "question/yuan-bao-draw"
        );
        builder.addParam("type", 2)
                .addParam("drawtype", drawType)
                .addParam("melvitro", melviTro)
                .request(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject entity) {
                        // A null body or a missing melvitro key gives 0, and that 0 is stored as
                        // the count.
                        int coins = 0;
                        if (entity != null) {
                            coins = entity.optInt("melvitro");
                        }
                        // When a record was already cached, the callback can read the new count
                        // through currentMelviTro because it was set in place first; reload then
                        // replaces the whole record from the server.
                        updateMelviTro(coins);
                        if (callback != null) {
                            callback.onSuccess(entity);
                        }
                        reload();
                    }

                    @Override
                    public void onError(String message) {
                        if (callback != null) {
                            callback.onError(message);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        NetworkCallbackHelper.onLegacyError(this, code, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        NetworkCallbackHelper.onResponseData(this, object);
                    }

                    @Override
                    public void onFinish(boolean isSuc) {
                        NetworkCallbackHelper.notifyFinish(this, isSuc);
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        NetworkCallbackHelper.onSuccessData(this, object);
                    }

                    @Override
                    public void onRawError(int code, String message, JSONObject object) {
                        NetworkCallbackHelper.onFailure(this, code, message, object);
                    }

                    @Override
                    public String getUrl() {
                        return NetworkCallbackHelper.getResponseText(this);
                    }

                    @Override
                    public String getTag() {
                        return NetworkCallbackHelper.getErrorMessage(this);
                    }
                });
    }

    /**
     * 强制重新拉取
     */
    public void reload() {
        // Fetch with no callback, so the result reaches only the cache and its observers.
        fetchMelviTro(null);
    }

    public void detach(LifecycleOwner owner) {
        // Removes every observer that this owner registered through observe.
        melviTroData.removeObservers(owner);
    }

    public void observe(LifecycleOwner owner, Observer<UserData> observer) {
        melviTroData.observe(owner, observer);
    }
}
