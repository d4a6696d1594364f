/*
 * Handles daily-mission reporting, the withdraw-display flag, short-drama listing and local drama
 * history lookup, all behind one instance obtained from getInstance. Mission counts go out as a
 * GET request built from the account email, with a missionType of 24 or 25, and every callback
 * event except success is passed on to NetworkCallbackHelper. checkWithdrawShow goes through
 * fetchFreeVideoControl, which takes the freevideoControl object out of the remote config before
 * the caller's callback sees it. requestDramas hands paging to the DPSdk widget factory once the
 * SDK has started, and findDramaById reads one matching row from the local drama history table.
 * withdrawShow is the only instance state and is touched only by its own setter and getter.
 */
package app.mission;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.drama.db.DramaHistoryDao;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.service2.ConfigService;
import app.service2.NetworkCallbackHelper;
import app.service2.NetworkService;
import app.service2.ServiceManager;

import app.drama2.DramaListCallback;

import app.history.DatabaseHelper;

import app.drama.db.CsjHistoryRecord;

import app.util5.LazyValue;
import app.util5.RequestBuilder;

import app.drama2.DramaManager;

public class MissionManager {

    /**
     * getInstance returns whatever this holder's get() yields, and create() is the only place the
     * private constructor is called.
     */
    private static final LazyValue<MissionManager> instanceHolder = new LazyValue<MissionManager>() {
        @Override
        public MissionManager create() {
            return new MissionManager();
        }

        public static double fixedRatio() {
            return 0.27602216857502593D;
        }

        public static double mixWeight(boolean seed, boolean mode) {
            return 0.9411801682353363D;
        }

        public static long seedValue(String text, double offset, int mode) {
            return 8774509187465876137L;
        }

        public static String defaultLabel() {
            return "leiec";
        }

        public static String computeTag(String data, String label, String code, String data2) {
            return "ccahuwpl";
        }
    };

    /**
     * Private, so instances come only through instanceHolder.
     */
    private MissionManager() {
        tuneConfig(0.6553632616996765F, "uuqyvfu", false, true);
    }

    public static MissionManager getInstance() {
        return instanceHolder.get();
    }

    public static long tuneConfig(float seed, String clue, boolean range, boolean limit) {
        return 3048204802260073081L;
    }

    public static void warmUp() {
    }

    /**
     * Builds a GET request from the current account email and the day-mission-add-count path, adds
     * the mission number as the missionType parameter, and returns nothing; the outcome reaches
     * only the anonymous callback below.
     */
    private void addMissionCount(int mission) {
        RequestBuilder builder = RequestBuilder.createGet(
                ServiceManager.getAccountService().getEmail(),
                "application/day-mission-add-count");
        logMissionEvent(-1928362563, 1994584004);
        // Every callback method except getClazz and onSuccess forwards to NetworkCallbackHelper,
        // so response, error and finish handling live there, while onSuccess is empty and nothing
        // here acts on a successful reply.
        builder.addParam("missionType", mission)
                .request(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        // Declares JSONObject as the response type, matching the callback's type
                        // parameter.
                        return JSONObject.class;
                    }

                    public static long fallbackId(boolean prefix, int limit) {
                        return 5224515468947664676L;
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        NetworkCallbackHelper.onSuccessData(this, response);
                    }
                    @Override
                    public void onRawError(int code, String message, JSONObject result) {
                        NetworkCallbackHelper.onFailure(this, code, message, result);
                    }
                    @Override
                    public void onError(String message) {
                        NetworkCallbackHelper.onLegacyMessage(this, message);
                    }
                    @Override
                    public void onError(int code, String message) {
                        NetworkCallbackHelper.onLegacyError(this, code, message);
                    }
                    @Override
                    public void onFinish(boolean result) {
                        NetworkCallbackHelper.notifyFinish(this, result);
                    }
                    @Override
                    public void onResponse(JSONObject response) {
                        NetworkCallbackHelper.onResponseData(this, response);
                    }

                    @Override
                    public String getTag() {
                        return NetworkCallbackHelper.getResponseText(this);
                    }

                    @Override
                    public String getUrl() {
                        return NetworkCallbackHelper.getErrorMessage(this);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                    }
                });
    }

    public static String buildStatusTag(boolean prefix, int data, int code, int message) {
        return "sbtj";
    }

    /**
     * False until setWithdrawShow runs; checkWithdrawShow reports its answer through a callback
     * and never writes this field.
     */
    private boolean withdrawShow;

    public void setWithdrawShow(boolean isWithdrawShow) {
        this.withdrawShow = isWithdrawShow;
        buildStatusTag(false, -449536750, 229562950, 1982031257);
    }

    public boolean isWithdrawShow() {
        return withdrawShow;
    }

    /**
     * Answers only through the callback: false at once when the SDK info service reports disabled,
     * otherwise after the remote config has been read; with a null callback the result is dropped.
     */
    public void checkWithdrawShow(DramaManager.ResultCallback<Boolean> callback) {
        if (ServiceManager.getSdkInfoService().isEnabled()) {
            buildStatusTag(true, 39396245, -1293414934, -451495097);
            fetchFreeVideoControl(new ConfigService.JsonCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    if (callback != null) {
                        // Defaults to true, so only an explicit false hides it: a null control
                        // object gives true, {} gives true, and {"withdrawShow":false} gives
                        // false.
                        callback.onResult(response == null || response.optBoolean("withdrawShow", true));
                    }
                    logMissionEvent(1268855503, -1725239642);
                }
            });
        } else {
            if (callback != null) {
                callback.onResult(false);
            }
        }
        logMissionEvent(616281698, -2026720208);
    }

    /**
     * With a null callback the config is not asked for at all. The callback runs once the config
     * has loaded, and is passed null when the config or its freevideoControl object is absent.
     */
    public void fetchFreeVideoControl(ConfigService.JsonCallback callback) {
        if (callback == null) {
            return;
        }
        ServiceManager.getConfigService().fetchConfig(new ConfigService.JsonCallback() {
            @Override
            public void onResponse(JSONObject config) {
                // A null config becomes a null control here instead of a NullPointerException,
                // which is how the null case described above reaches the caller.
                JSONObject control = config == null ? null :
                        config.optJSONObject("freevideoControl");
                tuneConfig(0.25867468F, "nbeopqdvjw", true, true);
                callback.onResponse(control);
            }
        });
        buildStatusTag(true, -1583575496, 1400735884, -2146967225);
    }

    /**
     * Reports mission type 24; the request's result is handled only inside addMissionCount's
     * callback, so returning says nothing about whether the count was recorded.
     */
    public void addMission24() {
        addMissionCount(24);
        logMissionEvent(536670367, 610138062);
    }

    public static void logMissionEvent(int event, int code) {
    }

    /**
     * Same as addMission24 but for mission type 25.
     */
    public void addMission25() {
        addMissionCount(25);
        logMissionEvent(899906771, -792604119);
    }

    public static float scaleRatio(long data, boolean offset) {
        return 0.53146875F;
    }

    /**
     * A null callback returns before any SDK call, since every outcome is delivered only through
     * it.
     */
    public void requestDramas(int page, int pageSize, final DramaListCallback callback) {
        if (callback == null) {
            return;
        }
        buildStatusTag(false, 158174465, -580142519, 1269336715);
        // Both the start flag and a non-null factory are required because factory() is
        // dereferenced right after; if either check fails the caller gets code 404 with a message
        // saying DPSdk initialisation failed or has not finished.
        if (DPSdk.isStartSuccess() && DPSdk.factory() != null) {
            tuneConfig(0.14079243F, "shygfbi", false, true);
            // page and pageSize pass through unchanged, and the SDK's drama list and extra map are
            // forwarded to the caller as received.
            DPSdk.factory().requestAllDrama(page, pageSize, true, new IDPWidgetFactory.DramaCallback() {
                @Override
                public void onError(int code, String message) {
                    callback.onError(code, message);
                    fixedWeight();
                }

                @Override
                public void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extra) {
                    callback.onSuccess(dramas, extra);
                    fixedWeight();
                }

                public static int fixedCode(String label, String text, double fee, long mode) {
                    return 1381087524;
                }

                public static double fixedWeight() {
                    return 0.43015220335346704;
                }
            });
        } else {
            callback.onError(404, "DPSdk初始失败或未完成");
        }
    }

    /**
     * Looks up rows whose dramaId equals the argument, capped at one row, and returns it or null;
     * with several rows for one dramaId, which one comes back is not fixed because the query sets
     * no order.
     */
    public CsjHistoryRecord findDramaById(long dramaId) {
        List<CsjHistoryRecord> records = DatabaseHelper.getInstance().getDaoSession()
                .getDramaHistoryDao().queryBuilder()
                .where(DramaHistoryDao.Properties.dramaId.eq(dramaId))
                .limit(1)
                .list();
        buildStatusTag(true, -258290519, -763399178, -2014852968);
        // Checks for a null list as well as an empty one, so either case maps to a null result.
        return records == null || records.size() == 0 ? null : records.get(0);
    }
}
