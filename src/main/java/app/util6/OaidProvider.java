/*
 * Reads a device OAID, preferring a value cached in MMKV and otherwise asking OaidHelper with a
 * two-second limit. getOaid only reads the cache, while requestOaid refreshes it and reports
 * through ResultCallback. On the async path a timeout, a success and an error race to answer, and
 * a shared AtomicBoolean lets only the first run the callback, which then runs on the main thread.
 */
package app.util6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

import codec.StringDecoder;
import oaid.OaidCallback;
import oaid.OaidHelper;

// 获取当前系统oaid标识
public class OaidProvider {
    private String cachedOaid;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface ResultCallback {
        void onResult(String oaid);
    }

    public String getOaid() {
        // Rereads MMKV on each call while the field is null or empty, so a value stored later by
        // requestOaid is picked up; the result can still be null.
        if (TextUtils.isEmpty(cachedOaid)) {
            cachedOaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        return cachedOaid;
    }

    public void requestOaid(Context context,
                            ResultCallback callback) {
        cachedOaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // These early exits call back at once on the caller's thread, which need not be the main
        // thread.
        if (context == null || !TextUtils.isEmpty(cachedOaid) || !OaidHelper.isSupported(context)) {
            if (callback != null) {
                callback.onResult(cachedOaid);
            }
            return;
        }

        // 超时后返回当前缓存值
        AtomicBoolean delivered = new AtomicBoolean();
        // The timeout reports cachedOaid, which is null or empty on this path because a non-empty
        // cached value already returned early.
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null && delivered.compareAndSet(false, true)) {
                            callback.onResult(cachedOaid);
                        }
                    }
                },
                2000L
        );

        OaidHelper.fetchOaid(context, new OaidCallback() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                // Cancels the pending timeout; if it already ran, the compareAndSet below keeps
                // the callback from firing a second time.
                handler.removeCallbacksAndMessages(null);
                // An empty result is still handed to the callback but not stored, so the next
                // request fetches again.
                if (!TextUtils.isEmpty(oaid)) {
                    MMKV.defaultMMKV().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null && delivered.compareAndSet(false, true)) {
                            callback.onResult(oaid);
                        }
                    }
                });
            }

            @Override
            public void onOAIDGetError(Exception e) {
                handler.removeCallbacksAndMessages(null);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // On error the caller gets the same null or empty value the timeout would
                        // give.
                        if (callback != null && delivered.compareAndSet(false, true)) {
                            callback.onResult(cachedOaid);
                        }
                    }
                });
            }
        });
    }
}
