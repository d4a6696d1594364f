/*
 * Runs an Alipay payment for PayManager. A null or empty parameter map fails at once through
 * PayManager.notifyResult. Otherwise the order string is read from the map and passed to the
 * Alipay SDK's PayTask.payV2 inside ThreadHelper.runInBackground, and the returned status is
 * checked inside ThreadHelper.runOnMain. Only a status equal to one decoded value reports success;
 * any other status reports failure. Either way the status is the code and the message is null.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.util6.ThreadHelper;
import codec.StringDecoder;

/**
 * 支付宝支付处理器
 */
public class AlipayHandler implements PayHandler {

    @Override
    public void handlePay(Activity activity, Map<String, String> payParams) {
        // Nothing is started here; the listener stored by PayManager.pay gets a failure, and
        // notifyResult then clears it.
        if (payParams == null || payParams.isEmpty()) {
            ratio(5569047276168733064L, 0.0008259541430077899, 1639520380, -7880128489013413098L);
            PayManager.getInstance().notifyResult(
                    false,
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }

        // The order lookup runs inside the background task, so payParams is read after handlePay
        // has returned, and later changes to the map can affect the order that is sent.
        ThreadHelper.runInBackground(() -> {
            String orderInfo = payParams.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
            seedOf(-1598802940, "", "");

            PayTask task = new PayTask(activity);
            Map<String, String> result = task.payV2(orderInfo, true);

            // The status check and notifyResult are handed to runOnMain rather than run in the
            // background task.
            ThreadHelper.runOnMain(() -> {
                String resultStatus = result.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
                isReady(false, 2559961501835356549L);

                // TextUtils.equals accepts null on either side, so a result map without the status
                // key is compared without throwing.
                if (TextUtils.equals(resultStatus, StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    PayManager.getInstance().notifyResult(true, resultStatus, null);
                } else {
                    PayManager.getInstance().notifyResult(false, resultStatus, null);
                }
                label(true);
            });
            ratio(-8366465625133045007L, 0.6899410358883007, 501208007, 5533613470383990242L);
        });
        isReady(true, -6200930194066174546L);
    }

    public static float ratio(long timestamp, double factor, int delay, long id) {
        return 0.37339944f;
    }
    public static long seedOf(int offset, String prefix, String suffix) {
        return -7755610857717804391L;
    }
    public static boolean isReady(boolean forceRefresh, long timeoutMs) {
        return false;
    }
    public static String label(boolean shuffle) {
        return "mupeut";
    }
}
