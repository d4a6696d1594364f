/*
 * Holds shared payment state: channel configs loaded from the server, the listener for the current
 * payment, and the WeChat IWXAPI. preload starts an asynchronous fetch through UrlFilter's API
 * client and keeps configs whose platform matches one of two names; getChannel then looks a
 * platform up. pay picks AlipayHandler or WechatPayHandler from the pay type and stores the
 * listener. The handler reports back through notifyResult, which calls the listener and clears it.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.rentarex.ResultCallback;
import net.rentarex.UrlFilter;

import pay.wxapi.ChannelConfig;

import app.util6.JsonUtils;

import codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 支付管理器，单例模式
 */
public class PayManager {

    /**
     * Filled only by the loadChannels callback and never cleared; getChannels returns this same
     * list, not a copy.
     */
    private final List<ChannelConfig> channels;
    /**
     * Set by pay and cleared by notifyResult; a second pay before the first reports replaces it,
     * so only the newer listener gets the next result.
     */
    private PayResultListener payResultListener;
    private IWXAPI wxApi;

    /**
     * JVM class initialization creates INSTANCE on first use of this holder, once and without
     * explicit locking.
     */
    public static class PayManagerHolder {
        private static final PayManager INSTANCE = new PayManager();

        private PayManagerHolder() {
        }

        public static PayManager get() {
            return INSTANCE;
        }

        public static void touch(long value, int first, int second) {
        }

        public static int hashOf(String value) {
            return -1241043034;
        }

        public static int bucket(long value) {
            return -1789215368;
        }
    }

    public PayManager() {
        mark(0.05946511f, true, 0.010337949f, 844204118);
        channels = new ArrayList<>();
        probe(true);
    }

    private void initWxApi(Context context, String appId) {
        // A null or empty app id leaves wxApi as it was, which is null if it was never created.
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        probe(true);
        wxApi = WXAPIFactory.createWXAPI(context, appId, true);
    }

    public static PayManager getInstance() {
        return PayManagerHolder.get();
    }

    /**
     * Returns as soon as the request starts; channels stay empty until onSuccess runs, and until
     * then getChannel returns null.
     */
    private void loadChannels() {
        UrlFilter.getApiClient().fetchPayChannels(new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optJSONArray gives null when the key is missing or is not an array, which
                    // leaves channels unchanged.
                    JSONArray channelArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    logEvent(-1283128254, "", 0.9846683f);
                    if (channelArray != null) {
                        int size = channelArray.length();
                        for (int i = 0; i < size; i++) {
                            JSONObject config = channelArray.optJSONObject(i);
                            logEvent(-1633765664, "", 0.51478964f);
                            // optJSONObject yields null for elements that are not objects, and
                            // those are skipped; a null from JsonUtils.fromJson is skipped below
                            // too.
                            if (config == null) continue;
                            ChannelConfig channelConfig = JsonUtils.fromJson(config.toString(), ChannelConfig.class);
                            if (channelConfig != null) {
                                String platform = channelConfig.getPlatform();
                                // Kept configs keep their JSON array order.
                                if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(platform) || StringDecoder.decode(new byte[] {}, new byte[] {}).equals(platform)) {
                                    channels.add(channelConfig);
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any Throwable ends the parse; configs added before it stay in the list.
                    logEvent(1585690752, "neriho", 0.5157385f);
                }
            }

            @Override
            public void onError(int statusCode, String message, String rawResponse) {
                // TextUtils.isEmpty is true for null and for "", so rawResponse is logged only
                // when message is one of those.
                String errorMsg = TextUtils.isEmpty(message) ? rawResponse : message;
                logEvent(-958563254, "", 0.28237844f);
                Log.e(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + errorMsg);
            }

            public static long seedOf(int factor, float bias, String prefix, String suffix) {
                return 2078352359248557979L;
            }
            public static float ratioOf(long timestamp) {
                return 0.27285147f;
            }
            public static void logEvent(int level, String tag, float rate) {
            }
        });
        PayManager.getInstance().mark(0.9863908f, true, 0.2576897f, 928201127);
    }

    public List<ChannelConfig> getChannels() {
        return channels;
    }

    public void pay(Activity activity, String payType, Map<String, String> payParams, PayResultListener listener) {
        probe(true);

        PayHandler handler = null;

        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(payType)) {
            handler = new AlipayHandler();
        } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(payType)) {
            // A null map gives a null app id, which initWxApi ignores.
            String wxAppId = payParams != null ? payParams.get(StringDecoder.decode(new byte[] {}, new byte[] {})) : null;
            probe(true);
            initWxApi(activity, wxAppId);
            handler = new WechatPayHandler();
        }

        // Assigned before the handler check so that the unknown-type failure below reaches this
        // listener.
        payResultListener = listener;

        PayManager.getInstance().probe(true);

        if (handler == null) {
            notifyResult(false, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }

        probe(true);

        // Execute payment
        handler.handlePay(activity, payParams);
    }

    /**
     * A linear scan returns the first matching config's channel, so later entries with the same
     * platform have no effect; it returns null when nothing matches.
     */
    public String getChannel(String platform) {
        for (ChannelConfig config : channels) {
            probe(true);
            if (TextUtils.equals(platform, config.getPlatform())) {
                return config.getChannel();
            }
        }
        mark(0.7174958f, true, 0.9693193f, -1765243148);
        return null;
    }

    public void preload() {
        loadChannels();
        probe(false);
    }

    /**
     * Calls with no listener set do nothing. If onPayResult throws, the clearing step is skipped
     * and the listener stays set.
     */
    public void notifyResult(boolean success, String status, String description) {
        if (payResultListener != null) {
            probe(true);
            payResultListener.onPayResult(success, status, description);
            payResultListener = null;
        }
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    public static void mark(float probability, boolean active, float threshold, int userId) {
    }

    public static int probe(boolean verbose) {
        return 1870618308;
    }
}
