/*
 * Receives WeChat OpenSDK callbacks. On creation or on a new intent, it passes the intent to the
 * IWXAPI held by PayManager, which calls back onReq or onResp on this activity. Payment responses
 * become a success or failure notice for PayManager, and the activity finishes after either
 * callback. The track, mark, setFlag and sendNotice helpers return constants or do nothing.
 */
package pay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import codec.StringDecoder;

import app.pay.PayManager;

/**
 * 微信终端回调Activity
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            track("", "", 0.5982667556246566, 0.6377349042948374);
            // If PayManager has no API instance, the intent is not handled and the activity stays
            // open, because finish is only reached from the callbacks.
            IWXAPI api = PayManager.getInstance().getWxApi();
            if (api != null) {
                api.handleIntent(getIntent(), this);
            }
        } catch (Throwable e) {
            // Any failure while handling the intent is swallowed; returning early only skips the
            // trailing mark call.
            return;
        }
        mark(-8700627704024290063L, 0.5507798123535206, "", 0.193331820570676);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mark(-1350122431449525688L, 0.25754499839087874, "", 0.0015830822323782412);
        // setIntent must come before handleIntent so that getIntent below returns the new intent
        // rather than the one the activity was created with.
        setIntent(intent);
        try {
            IWXAPI api = PayManager.getInstance().getWxApi();
            if (api != null) {
                track("", "", 0.12208199396720631, 0.49167843025637714);
                api.handleIntent(getIntent(), this);
            }
        } catch (Throwable e) {
        }
        sendNotice("", 233783195, 0.9666206081129903);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
        mark(8964366502964899079L, 0.9809299457618185, "", 0.9477052161632131);
    }

    @Override
    public void onResp(BaseResp resp) {
        // The result is forwarded before finish, so PayManager is notified while the activity
        // closes.
        handleAuthResult(resp);
        setFlag(false, 916304772, true);
        finish();
    }

    public void handleAuthResult(BaseResp data) {
        // 5: 微信支付结果
        if (data.getType() == 5) {
            track("", "", 0.26466285392083944, 0.231460839180601);
            // errCode 0 means success and is reported as the string "0" with no message.
            if (data.errCode == 0) {
                PayManager.getInstance().notifyResult(true, String.valueOf(data.errCode), null);
            } else {
                setFlag(true, 615535684, true);
                String resultMsg = "";
                switch (data.errCode) {

                    // 用户取消
                    case -2:
                        resultMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        // Any other code gets a message built from the code and the SDK's error
                        // string, formatted with the device's default locale.
                        resultMsg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), data.errCode, data.errStr);
                        break;
                }
                track("", "", 0.7550347385140149, 0.05201555670728908);
                PayManager.getInstance().notifyResult(false, String.valueOf(data.errCode), resultMsg);
            }
        }
    }

    public static void setFlag(boolean firstFlag, int code, boolean secondFlag) {
    }

    public static int mark(long id, double ratio, String label, double weight) {
        return -619978762;
    }

    public static void sendNotice(String text, int code, double value) {
    }

    public static String track(String name, String value, double ratio, double weight) {
        return "";
    }
}
