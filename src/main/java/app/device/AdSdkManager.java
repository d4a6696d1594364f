/*
 * Bootstraps the app's ad stack: it reads a device identifier, sends device data to a backend, and
 * uses the returned config to start one or more ad SDKs, then tells registered callbacks whether
 * this worked. The flow is start or register, then setupListeners, onDeviceIdReady,
 * scheduleInitAdSdk and initAdSdk, which calls uploadOaid; its success handler stores the config
 * model and raw response and runs checkAndInit. checkAndInit gates on two signed server flags
 * checked in isFtValid and isAftValid, then runs initPlatforms, initMediaSdk and initHuaweiAd in
 * that order. Results reach callbacks through reportResult on the main thread, and each callback
 * is removed once it has been told.
 */
package app.device;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.IHiAd;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.mmkv.MMKV;

import ad.config.init.InitHelper;
import ads.reward.popup.LoadingViewFactory;
import ad.config.model.AdConfig3;
import ad.config.model.ChannelSplashInfo;
import ad.config.model.AdPlacement;
import ad.config.model.UserInfoResult;
import app.bridge.params.DeviceInfoParams;
import ads.popup.AnnouncementActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import web.DownloadHelper;

import app.ads2.SensorsTracker;

import codec.StringDecoder;

import app.util6.OaidProvider;
import app.util6.AdExpiryManager;
import app.util6.StringUtils2;
import app.util6.DeviceInfo;
import app.util6.DeviceSignals;
import app.util6.PrefStore;
import app.util6.JsonUtils;

import app.ads3.AdManager2;
import app.ads3.SdkCallback;
import app.ads3.AdConfig2;

import net.rentarex.ResultCallback;
import net.rentarex.UrlFilter;

import app.ad3.TimeSync;
import app.ad3.GuideDownloader;
import stats2.BaseCrashModule;

import app.adholder.AdManagerHolder;
import com.vivo.mobilead.unified.AdLoaderManager;
import com.vivo.mobilead.unified.AdLoadListener;
import com.vivo.mobilead.unified.AdRequest;
import com.vivo.mobilead.unified.AdError2;
import androidx.annotation.NonNull;

public class AdSdkManager {

    private static final String spareKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String initDoneKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Declared volatile so the double-checked locking in getInstance never hands out a half-built
     * object.
     */
    private volatile static AdSdkManager instance = null;
    private Application application;
    public AdConfig2 deviceConfig;
    private NetworkClient requestManager;
    private DownloadHelper platformListener;
    private boolean adInitialized;
    private boolean mediaInitialized;
    private UserInfoResult adRequest;
    private String cachedOaid;
    /**
     * Set by initApplication so MMKV, the crash database and the OAID provider are set up at most
     * once.
     */
    private boolean applicationReady = false;
    /**
     * Callbacks waiting for the next result; notifyCallbacks empties it, so a callback fires once
     * per registration.
     */
    private final List<SdkCallback> pendingCallbacks = new ArrayList<>();
    /**
     * Bound to the main looper so callbacks always run on the UI thread, whatever thread the
     * network result arrived on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OaidProvider deviceInfo;
    /**
     * Raw body of the last accepted device upload response, searched later by getFtFromResponse
     * and getAftFromResponse.
     */
    private String responseJson;
    /**
     * Null until uploadOaid succeeds; most getters and all the flag checks fall back or return
     * false while it is null.
     */
    private AdConfig3.AdConfigModel configModel;
    /**
     * Guards fetchConfig; nothing in this class clears it, so that request goes out at most once
     * per instance.
     */
    private boolean configRequesting = false;


    public AdSdkManager() {
    }

    /**
     * Checks without the lock first so later calls skip synchronization once the instance exists.
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before setupListeners, because that method uses the OaidProvider created here and
     * the later steps read MMKV, which needs MMKV.initialize first.
     */
    public void initApplication(Application application, AdConfig2 deviceConfig) {
        if (applicationReady) {
            return;
        }
        this.application = application;
        this.deviceConfig = deviceConfig;
        deviceInfo = new OaidProvider();
        MMKV.initialize(application);
        BaseCrashModule.getInstance().initDatabase(this.application);
        AdManagerHolder.setListener(new LoadingViewFactory());
        this.applicationReady = true;
    }

    public void setDeviceConfig(AdConfig2 deviceConfig) {
        this.deviceConfig = deviceConfig;
    }

    public void setAdRequest(UserInfoResult adRequest) {
        this.adRequest = adRequest;
    }

    /**
     * Builds a new NetworkClient on every call, before init, because initPlatforms needs it once
     * the config returns.
     */
    public void start(Application application, AdConfig2 deviceConfig, SdkCallback sdkCallback) {
        requestManager = new NetworkClient(application);
        if (!applicationReady) {
            initApplication(application, deviceConfig);
        }
        addPendingCallback(sdkCallback);
        setupListeners();
    }

    /**
     * With a config already loaded it reruns the SDK gating and init at once, so the new callback
     * gets a fresh result; otherwise it restarts the OAID and timing chain, whose end result
     * reaches the callback.
     */
    public void register(SdkCallback callback) {
        if (callback != null && !pendingCallbacks.contains(callback)) {
            pendingCallbacks.add(callback);
        }
        if (getInstance().getConfigModel() != null) {
            checkAndInit();
        } else {
            setupListeners();
        }
    }

    /**
     * TimeSync is initialised here, before the OAID request, so that scheduleInitAdSdk can later
     * wait on it.
     */
    private void setupListeners() {
        TimeSync.init(application);
        deviceInfo.requestOaid(application, this::onDeviceIdReady);
    }

    /**
     * The OAID passed in is not used here; initAdSdk reads it again through getDeviceString.
     */
    private void onDeviceIdReady(String value) {
        SensorsTracker.initSensors(application, deviceConfig.isDebug(), deviceConfig.getChannel(), this::scheduleInitAdSdk);
    }

    /**
     * Defers the device upload until TimeSync reports it is ready, so the upload runs after both
     * the analytics setup and the time sync.
     */
    private void scheduleInitAdSdk() {
        TimeSync.whenReady(this::initAdSdk);
    }

    /**
     * Runs after every device upload, success or error, and may show an announcement screen built
     * from the server reply.
     */
    private void fetchConfig() {
        if (configRequesting) {
            return;
        }
        configRequesting = true;
        UrlFilter.getApiClient().init(new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject root = new JSONObject(response);
                    JSONObject configObj = root.optJSONObject(StringDecoder.decode(new byte[]{-46, 114, -37, 120, -45}, new byte[]{}));
                    if (configObj != null) {
                        // getInt and getString throw if their key is absent; the catch below then
                        // swallows it, so no announcement is shown.
                        int alert = configObj.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String msg = configObj.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Intent i = new Intent(application, AnnouncementActivity.class);
                        // Needed because the activity is started from the Application context,
                        // which has no task of its own.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        i.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                        // Any non-zero alert value becomes true; for example, 2 gives true and 0
                        // gives false.
                        i.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), alert != 0);
                        application.startActivity(i);
                    }
                } catch (Throwable ignored) {
                }
            }

            @Override
            public void onError(int httpCode, String errorMsg, String extra) {
            }
        });
    }

    /**
     * Sends the OAID held by the provider, which may be null, and starts mediation with no
     * listener.
     */
    private void initAdSdk() {
        uploadOaid(getDeviceString());
        AdManager2.getMediationConfig().initMediation(this.application, null);
    }

    /**
     * A missing model reports failure with code -1; an empty platform list reports success without
     * calling requestInit; otherwise the result of requestInit is reported.
     */
    private void initPlatforms() {
        AdConfig3.AdConfigModel model = getConfigModel();
        if (model == null) {
            reportResult(false, -1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        List<AdConfig3.PlatformBean> platforms = model.getPlatform();
        if (platforms == null || platforms.isEmpty()) {
            reportResult(true, 0, null);
            return;
        }
        // Only the first platform whose channel equals one of the two decoded names gets its SDK
        // started, because of the break.
        for (AdConfig3.PlatformBean item : platforms) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.getChannel()) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.getChannel())) {
                String appId = item.getId();
                String appSecret = item.getAppKey();
                initPlatformSdk(model, appId, appSecret);
                break;
            }
        }
        String positionValue = app.util6.AdManager2.hashKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // isAllowed passes the debug flag, or true when there is no device config.
        requestManager.requestInit(deviceConfig.getPlacement(), positionValue, isAllowed(), new NetworkClient.Callback() {
            @Override
            public void onSuccess() {
                reportResult(true, 0, null);
            }

            @Override
            public void onFailed(int code, String msg) {
                reportResult(false, code, msg);
            }
        });
    }

    /**
     * Copies only the dimension entries whose values are non-empty into the custom map; for
     * example, {a: "1", b: ""} sends just {a: "1"}. Any exception there is ignored so the SDK init
     * below still runs.
     */
    private void initPlatformSdk(AdConfig3.AdConfigModel model, String appId, String appSecret) {
        try {
            Map<String, String> keys = model.getDimension();
            if (keys != null && !keys.isEmpty()) {
                Map<String, String> params = new HashMap<>();
                for (Map.Entry<String, String> item : keys.entrySet()) {
                    if (!TextUtils.isEmpty(item.getValue())) {
                        params.put(item.getKey(), item.getValue());
                    }
                }
                if (params.size() > 0) {
                    ATSDK.initCustomMap(params);
                }
            }
        } catch (Exception ignored) {
        }
        ATSDK.deniedUploadDeviceInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ATSDK.integrationChecking(application);
        ATSDK.init(application, appId, appSecret);
    }

    /**
     * Runs only on a device whose manufacturer matches a decoded name, ignoring case, when the
     * configured channel equals getChannel() and a media ID is set; a valid ft flag skips it.
     */
    private void initMediaSdk() {
        if (deviceConfig == null) {
            return;
        }
        AdPlacement deviceInfo = deviceConfig.getDeviceInfo();
        if (deviceInfo == null) {
            return;
        }
        String need_channel = deviceInfo.getChannel();
        String need_media_id = deviceInfo.getMediaId();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && TextUtils.equals(need_channel, getChannel()) && !TextUtils.isEmpty(need_media_id)) {
            if (isFtValid()) {
                return;
            }
            // Set before loading starts, so getMediaConfig returns the placement even if the load
            // later fails.
            mediaInitialized = true;
            AdRequest adRequest = new AdRequest.AdRequestBuilder().setMediaId(deviceInfo.getMediaId()).setPreload(true).build();
            AdLoaderManager.getInstance().load(application, adRequest, new AdLoadListener() {
                @Override
                public void onAdLoaded() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onAdError(@NonNull AdError2 error) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
                }
            });
        }
    }

    /**
     * Uses the same gating as initMediaSdk, without the media ID condition; adInitialized then
     * lets getChannelInfo return the custom data.
     */
    private void initHuaweiAd() {
        if (deviceConfig == null) {
            return;
        }
        ChannelSplashInfo channelData = deviceConfig.getCustomData();
        if (channelData == null) {
            return;
        }
        String need_channel = channelData.getChannel();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && TextUtils.equals(need_channel, getChannel())) {
            if (isFtValid()) {
                return;
            }
            adInitialized = true;
            IHiAd iHiAd = HiAd.getInstance(application);
            iHiAd.initLog(true, Log.INFO);
            iHiAd.setAppInstalledNotify(false);
            iHiAd.setAppInstalledNotify(true);
            iHiAd.setAppActivateStyle(1);
            iHiAd.setAppActivateStyle(2);
            iHiAd.enableUserInfo(true);
        }
    }

    /**
     * On SDK 25 or lower with a supported device, a missing ft flag reports success and skips
     * every SDK init. Without a valid aft flag, install-status collection is turned off before the
     * SDKs start.
     */
    private void checkAndInit() {
        if (StringUtils2.getSdkInt() <= 25 && StringUtils2.isSupportedDevice()) {
            if (!isFtValid()) {
                reportResult(true, 0, null);
                return;
            }
        }
        if (!isAftValid()) {
            GlobalSetting.setEnableCollectAppInstallStatus(false);
        }
        initPlatforms();
        initMediaSdk();
        initHuaweiAd();
    }

    /**
     * Can run more than once per init, for example from initPlatforms; once notifyCallbacks has
     * cleared the list, later results reach only callbacks added since.
     */
    private synchronized void reportResult(boolean success, int code, String msg) {
        mainHandler.post(() -> notifyCallbacks(success, code, msg));
    }

    /**
     * Sends the turn values, both flag results and the matching fields from the raw response, with
     * app, device and install details; nothing is sent when both flags are valid.
     */
    private void reportDeviceInfo() {
        if (configModel == null) {
            return;
        }
        int turn = configModel.getTurn();
        int adTurn = configModel.getAdTurn();
        boolean ft = isFtValid();
        boolean aft = isAftValid();
        if (ft && aft) {
            return;
        }
        JSONObject eventParams = new JSONObject();
        try {
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), turn);
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adTurn);
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ft);
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), aft);
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getFtFromResponse());
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAftFromResponse());
        } catch (Throwable ignored) {
        }
        Context context = getInstance().getContext();
        StringUtils2.fillAppInfo(context, eventParams);
        DeviceSignals.fillDeviceInfo(context, eventParams);
        app.util6.AppInfoUtils2.putInstallInfo(context, eventParams);
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), eventParams);
    }


    /**
     * Removes each callback right after calling it, so a callback registered once gets exactly one
     * result.
     */
    private void notifyCallbacks(boolean success, int code, String msg) {
        if (pendingCallbacks.size() > 0) {
            Iterator<SdkCallback> iterator = pendingCallbacks.iterator();
            while (iterator.hasNext()) {
                SdkCallback callback = iterator.next();
                if (success) {
                    callback.onSdkReady();
                } else {
                    callback.onSdkError(code, msg);
                }
                iterator.remove();
            }
        }
    }

    /**
     * Ignores null and duplicate callbacks, so a callback passed to start twice is told only once.
     */
    private synchronized void addPendingCallback(SdkCallback callback) {
        if (callback == null) {
            return;
        }
        if (!pendingCallbacks.contains(callback)) {
            pendingCallbacks.add(callback);
        }
    }

    /**
     * Tracks the first result from a supported platform that matches the config's platform string,
     * then persists initDoneKey in MMKV and releases the listener, so this fires once per install.
     */
    public void onPlatformResult(String platformName, int resultCode) {
        if (configModel == null || platformListener == null || !platformListener.isSupported(platformName)) {
            return;
        }

        boolean init = MMKV.defaultMMKV().decodeBool(initDoneKey, false);
        if (init) {
            return;
        }

        if (platformListener.matchPlatform(configModel.getPlatform_str())) {
            JSONObject extra = new JSONObject();
            try {
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), platformName);
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), resultCode);
            } catch (Exception ignored) {
            }
            SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            MMKV.defaultMMKV().encode(initDoneKey, true);
            platformListener.release();
            platformListener = null;
        }
    }

    /**
     * Once the one-time flag is stored, a new listener is released at once and never kept.
     */
    public void setPlatformListener(DownloadHelper listener) {
        boolean isInit = MMKV.defaultMMKV().decodeBool(initDoneKey, false);
        if (isInit) {
            if (listener != null) {
                listener.release();
            }
            return;
        }
        this.platformListener = listener;
    }

    public AdConfig3.AdConfigModel getConfigModel() {
        return configModel;
    }

    /**
     * Gives the token only when the request, its ext and a non-blank token all exist; otherwise
     * null.
     */
    public String getToken2() {
        return (adRequest != null && adRequest.getExt() != null && !StringUtils2.isBlank(adRequest.getExt().getToken())) ? adRequest.getExt().getToken() : null;
    }

    public String getRequestId() {
        return (adRequest != null && !StringUtils2.isBlank(adRequest.getModel().getId())) ? adRequest.getModel().getId() : null;
    }

    /**
     * A config app ID above zero wins, for example 123 gives "123"; zero, a negative ID or no
     * config falls back to getDeviceId.
     */
    public String getAppIdOrDeviceId() {
        return (configModel != null && configModel.getAppId() > 0) ? configModel.getAppId() + "" : getDeviceId();
    }

    /**
     * Prefers the server channel; when it is blank, falls back to the slot ID from the device
     * config.
     */
    public String getChannel() {
        return (configModel != null && !StringUtils2.isBlank(configModel.getChannel())) ? configModel.getChannel() : getDeviceKey();
    }

    public String getDeviceId() {
        return (deviceConfig != null && !StringUtils2.isBlank(deviceConfig.getChannel())) ? deviceConfig.getChannel() : null;
    }

    public String getDeviceKey() {
        return (deviceConfig != null && !StringUtils2.isBlank(deviceConfig.getSlotId())) ? deviceConfig.getSlotId() : null;
    }

    public String getSecondaryDeviceId() {
        return (deviceConfig != null && !StringUtils2.isBlank(deviceConfig.getPlacement())) ? deviceConfig.getPlacement() : null;
    }

    public String getPrimaryDeviceId() {
        return (deviceConfig != null && !StringUtils2.isBlank(deviceConfig.getRegion())) ? deviceConfig.getRegion() : null;
    }

    public UserInfoResult getAdRequest() {
        return adRequest;
    }

    /**
     * Non-null only after initMediaSdk has started loading.
     */
    public AdPlacement getMediaConfig() {
        if (mediaInitialized && deviceConfig != null) {
            return deviceConfig.getDeviceInfo();
        }
        return null;
    }

    /**
     * With no device config this returns true.
     */
    public boolean isAllowed() {
        if (deviceConfig != null) {
            return deviceConfig.isDebug();
        } else {
            return true;
        }
    }

    public Context getContext() {
        return application;
    }

    /**
     * Delegates straight to TTAdSdk, so it gives whatever manager that SDK holds.
     */
    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public int getSdkVersion() {
        return 4026;
    }

    public String getSdkName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getDeviceString() {
        return deviceInfo != null ? deviceInfo.getOaid() : null;
    }

    /**
     * Reads the OAID once and caches it; a blank result is read again on the next call.
     */
    public String getOaid() {
        if (StringUtils2.isBlank(cachedOaid)) {
            try {
                if (application != null) {
                    synchronized (this) {
                        cachedOaid = StringUtils2.readOaid(application);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return cachedOaid;
    }

    public String getFtFromResponse() {
        return matchField(StringDecoder.decode(new byte[]{}, new byte[]{}), responseJson);
    }

    public String getAftFromResponse() {
        return matchField(StringDecoder.decode(new byte[]{}, new byte[]{}), responseJson);
    }

    // Returns the first group of a pattern built around the field name, or null.
    private String matchField(String fieldName, String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + fieldName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            Matcher matcher = pattern.matcher(content);
            if (matcher.find()) {
                return matcher.group(1);
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public String getResponseJson() {
        return responseJson;
    }

    // The flag is set when the second character is '1'.
    private boolean parseFtFlag(String ft) {
        // For example, "01" gives true, while "10" and "1" give false.
        if (TextUtils.isEmpty(ft) || ft.length() < 2) return false;
        return ft.charAt(1) == '1';
    }

    private boolean parseAftFlag(String aft) {
        if (TextUtils.isEmpty(aft) || aft.length() < 2) return false;
        return aft.charAt(1) == '1';
    }

    /**
     * Hashes region, app ID, channel, ft and aft joined in that order and compares the hex result
     * with the signed value. For example, region "r", app ID 7, channel "c", ft "01" and aft "00"
     * give "r7c0100"; a null region is joined as the text "null".
     */
    public boolean isSignatureValid() {
        if (configModel == null) return false;
        String ft = configModel.getFt();
        String aft = configModel.getAft();
        String ftSign = configModel.getFtSign();
        String plain = getPrimaryDeviceId() + configModel.getAppId() + configModel.getChannel() + ft + aft;
        String expectedSign = DeviceInfo.digestHex(plain);
        return !TextUtils.isEmpty(expectedSign) && expectedSign.equals(ftSign);
    }

    /**
     * The flag counts only when the signature matches, so a flag changed without re-signing reads
     * as false.
     */
    public boolean isFtValid() {
        if (isSignatureValid()) {
            return parseFtFlag(configModel.getFt());
        }
        return false;
    }

    public boolean isAftValid() {
        if (isSignatureValid()) {
            return parseAftFlag(configModel.getAft());
        }
        return false;
    }

    /**
     * Non-null only after initHuaweiAd has configured the HiAd instance.
     */
    public ChannelSplashInfo getChannelInfo() {
        if (adInitialized && deviceConfig != null) {
            return deviceConfig.getCustomData();
        }
        return null;
    }

    /**
     * deviceConfig must be non-null here, since its extras are read without a check. The OAID is
     * sent only when it is not blank.
     */
    public void uploadOaid(String oaid) {
        DeviceInfoParams info = new DeviceInfoParams();
        info.setExt(deviceConfig.getExtras());
        if (!StringUtils2.isBlank(oaid)) {
            info.setOaid(oaid);
        }
        InitHelper.getInstance().init(this.application);
        UrlFilter.getApiClient().uploadDeviceInfo(info, new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                AdConfig3 deviceInfo3 = JsonUtils.fromJson(response, AdConfig3.class);
                // Only a non-null model with status 0 is accepted; anything else is reported as an
                // event and as failure code -1.
                if (deviceInfo3 != null && deviceInfo3.getModel() != null && deviceInfo3.getStatus() == 0) {
                    AdSdkManager.setResponseJson(AdSdkManager.this, response);
                    AdSdkManager.setConfigModel(AdSdkManager.this, deviceInfo3.getModel());
                    PrefStore.putInt2(getApplication(AdSdkManager.this), StringDecoder.decode(new byte[]{}, new byte[]{}), deviceInfo3.getModel().getTurn());
                    PrefStore.putInt2(getApplication(AdSdkManager.this), StringDecoder.decode(new byte[]{}, new byte[]{}), deviceInfo3.getModel().getAdTurn());
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                    AdExpiryManager.applyConfig(deviceInfo3.getModel());
                    // The config model and raw response are stored before this call, because
                    // checkAndInit and the signature checks read them.
                    AdSdkManager.triggerCheckAndInit(AdSdkManager.this);
                    SensorsTracker.trackAppInstall2();
                    GuideDownloader.getInstance().scheduleDownload(getApplication(AdSdkManager.this));
                    AdSdkManager.triggerReportDeviceInfo(AdSdkManager.this);
                } else {
                    try {
                        JSONObject reportObj = new JSONObject();
                        reportObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        reportObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                        UrlFilter.getApiClient().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), reportObj);
                    } catch (Exception ignored) {
                    }
                    AdSdkManager.notifyResult(AdSdkManager.this, false, -1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
                }
                // Runs on both branches and in onError, so the announcement check follows every
                // upload attempt.
                AdSdkManager.triggerFetchConfig(AdSdkManager.this);
            }

            @Override
            public void onError(int code, String errorResponse, String e) {
                // Falls back to the third argument when the error response is empty.
                String msg = TextUtils.isEmpty(errorResponse) ? e : errorResponse;
                try {
                    JSONObject reportObj = new JSONObject();
                    reportObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                    reportObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                    UrlFilter.getApiClient().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), reportObj);
                } catch (Exception ignored) {
                }
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                AdSdkManager.notifyResult(AdSdkManager.this, false, -1, msg);
                AdSdkManager.triggerFetchConfig(AdSdkManager.this);
            }
        });
    }

    /**
     * These static helpers let the anonymous callbacks above reach private members through an
     * explicit manager reference.
     */
    public static void notifyResult(AdSdkManager manager, boolean b, int code, String s) {
        manager.reportResult(b, code, s);
    }

    public static AdConfig3.AdConfigModel setConfigModel(AdSdkManager manager, AdConfig3.AdConfigModel data) {
        manager.configModel = data;
        return data;
    }

    public static String setResponseJson(AdSdkManager manager, String response) {
        manager.responseJson = response;
        return response;
    }

    public static void triggerFetchConfig(AdSdkManager manager) {
        manager.fetchConfig();
    }

    public static void triggerCheckAndInit(AdSdkManager manager) {
        manager.checkAndInit();
    }

    public static void triggerReportDeviceInfo(AdSdkManager manager) {
        manager.reportDeviceInfo();
    }

    public static Application getApplication(AdSdkManager manager) {
        return manager.application;
    }
}
