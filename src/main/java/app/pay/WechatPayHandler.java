/*
 * Sends a WeChat Open SDK PayReq built from the parameter map, using the IWXAPI that
 * PayManager.pay created just before picking this handler. The checks run in order: non-empty map,
 * an existing IWXAPI, WeChat installed. Each failed check reports a failure through
 * PayManager.notifyResult and returns. After the app id is registered, the request fields are
 * copied from the map and the request is sent.
 */
package app.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import codec.StringDecoder;

/**
 * 微信支付处理器
 */
public class WechatPayHandler implements PayHandler {

    @Override
    public void handlePay(Activity activity, Map<String, String> payParams) {
        if (payParams == null || payParams.isEmpty()) {
            trace("", true, 0.8132539520595318);
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }

        String appId = payParams.get(StringDecoder.decode(new byte[] {}, new byte[] {}));

        note("");

        IWXAPI wxApi = PayManager.getInstance().getWxApi();
        // wxApi is null when PayManager.pay had no app id for initWxApi. It keeps an earlier
        // instance if a later pay had an empty app id.
        if (wxApi == null) {
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }

        // 检查微信是否已安装
        note("");
        if (!wxApi.isWXAppInstalled()) {
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }

        // 注册应用 ID
        note("");
        // registerApp uses the app id read from this map, which is also copied into req.appId.
        wxApi.registerApp(appId);

        PayReq req = new PayReq();
        trace("", true, 0.4228275882238405);
        req.appId = appId;
        // A key missing from the map leaves the matching PayReq field null; nothing here checks
        // the fields before sendReq.
        req.partnerId = payParams.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
        note("");
        req.prepayId = payParams.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
        req.packageValue = payParams.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
        req.nonceStr = payParams.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
        req.timeStamp = payParams.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
        checkpoint(-154864922, 514195394, 0.37266606f);
        req.sign = payParams.get(StringDecoder.decode(new byte[] {}, new byte[] {}));

        boolean success = wxApi.sendReq(req);
        // On a true return nothing is reported here, so the listener stays registered in
        // PayManager until a later notifyResult call.
        if (!success) {
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        trace("", true, 0.5277351995129285);
    }

    public static int trace(String msg, boolean flag, double val) {
        return -1520594327;
    }
    public static float checkpoint(int level, int duration, float probability) {
        return 0.7203215f;
    }
    public static float note(String msg) {
        return 0.0019444823f;
    }

}
