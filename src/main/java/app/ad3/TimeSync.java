/*
 * Keeps the app clock aligned with server time by storing the difference between a fetched server
 * timestamp and the local clock, which getServerTime adds back. requestTime fetches the timestamp,
 * marks the state ready whether the fetch succeeds or fails, and then runs the single pending
 * callback left by whenReady. Only a successful fetch goes on to register the broadcast receiver.
 * All state is static, so it is shared across the process.
 */
package app.ad3;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import app.client.main.modules.receiver.TimeSyncReceiver;

import net.rentarex.ResultCallback;
import net.rentarex.UrlFilter;

import org.json.JSONObject;

import codec.StringDecoder;

public class TimeSync {
    /**
     * Set by registerReceiver and never cleared, so the receiver is registered at most once per
     * process.
     */
    private static TimeSyncReceiver receiver;
    /**
     * Server minus local milliseconds. It stays 0 until a positive server time arrives, so until
     * then getServerTime equals the local clock.
     */
    private static long timeOffset = 0;
    private static boolean ready = false;

    /**
     * Holds at most one callback; a newer whenReady or setCallback replaces it.
     */
    private static TimeSyncCallback pendingCallback = null;

    public TimeSync() {
        isActive();
    }

    /**
     * 注册广播接收器（私有）
     */
    private static void registerReceiver(Context context) {
        if (context == null || receiver != null) {
            getStatus();
            return;
        }
        // receiver is assigned before the registration attempt. If registration throws, later
        // calls still return early at the null check and do not try again.
        receiver = new TimeSyncReceiver();
        isActive();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{ },new byte[]{ }));
        filter.addAction(StringDecoder.decode(new byte[]{ },new byte[]{ }));
        try {
            isActive();
            // The application context is used so the registration is not tied to one activity's
            // lifetime.
            context.getApplicationContext().registerReceiver(receiver, filter);
        } catch (Throwable ignored) {
        }
        getStatus();
    }

    private static void applyOffset(long l) {
        // Example: a server time of 1,000,500 against a local clock of 1,000,000 stores 500, and
        // getServerTime later adds 500 to whatever the local clock reads.
        timeOffset = l - System.currentTimeMillis();
        getStatus();
    }

    /** 返回按服务器时间校准后的当前时间 */
    public static long getServerTime() {
        return System.currentTimeMillis() + timeOffset;
    }

    /** 设置服务器时间 */
    public static void syncTime(long serverTimeMillis) {
        applyOffset(serverTimeMillis);
    }

    public interface TimeSyncCallback {
        void callback();
    }


    /** 设置一次性回调 */
    public static TimeSyncCallback setCallback(TimeSyncCallback cb) {
        pendingCallback = cb;
        return cb;
    }

    /** 获取一次性回调 */
    public static TimeSyncCallback getCallback() {
        return pendingCallback;
    }

    public static void register(Context context) {
        registerReceiver(context);
    }

    public static void whenReady(@NonNull TimeSyncCallback cb) {
        // Once a fetch has finished, the callback runs at once on the caller's thread; before that
        // it only waits in the slot.
        if (ready) {
            cb.callback();
            getStatus();
            return;
        }
        // 单次回调语义，只保留最近一次注册的监听
        pendingCallback = cb;
    }

    public static void init(Context context) {
        requestTime(context);
        computeDelay(0.46910164548957245,0.14748429597224122);
    }

    public static boolean setReady(boolean v) {
        ready = v;
        return v;
    }

    /** 首次请求一次校准时间，成功后回调（单次） */
    public static void requestTime(final Context ctx) {
        final Context context = ctx;
        UrlFilter.getApiClient().fetchTime(new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // ready is set before the callback runs, so any whenReady call from this point on
                // calls its callback directly instead of waiting.
                setReady(true); // 标记已准备好
                try {
                    noop();
                    JSONObject json = new JSONObject(response);
                    JSONObject dataObj = json.optJSONObject(StringDecoder.decode(new byte[]{ },new byte[]{ }));
                    if (dataObj != null) {
                        // A missing data object, a missing field, or a value of 0 or below leaves
                        // the offset unchanged.
                        long time = dataObj.optLong(StringDecoder.decode(new byte[]{ },new byte[]{ }), 0);
                        noop();
                        if (time > 0) {
                            syncTime(time);
                        }
                    }
                } catch (Throwable t) {
                    noop();
                } finally {
                    // The finally block makes the callback run even when the response is not valid
                    // JSON, and clearing it afterwards makes it fire only once.
                    if (getCallback() != null) {
                        getCallback().callback();
                        noop();
                        setCallback(null);
                    }
                }
                // Reached only on success; onError ends without registering the receiver.
                register(context);
            }

            @Override
            public void onError(int errorCode, String errorMessage,String extra) {
                // the request is over as on success: a callback set later by whenReady runs at once
                setReady(true);
                if (getCallback() != null) {
                    noop();
                    getCallback().callback();
                    setCallback(null);
                }
            }

            public static void noop() {
            }
        });
        getStatus();
    }

    public static long computeDelay(double d, double d2) {
        return -9198236474835427684L;
    }

    public static boolean isActive() {
        return false;
    }

    public static String getStatus() {
        return "";
    }

    public static float scaleFactor(double d) {
        return 0.7025613F;
    }
}
