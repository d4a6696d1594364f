/*
 * Receives a payment outcome from PayManager.notifyResult. notifyResult clears its reference right
 * after the call, so a listener passed to PayManager.pay is called at most once for that
 * registration.
 */
package app.pay;

import codec.StringDecoder;

/**
 * 支付结果回调监听器
 */
public interface PayResultListener {

    /**
     * These fields come from a method call, so they are not compile-time constants. They are set
     * when the interface is initialized and are not inlined into classes that use them.
     */
    String WECHAT_NOT_INSTALLED = StringDecoder.decode(new byte[] {}, new byte[] {});
    String WECHAT_APPID_MISSING = StringDecoder.decode(new byte[] {}, new byte[] {});
    String WECHAT_REQUEST_ERROR = StringDecoder.decode(new byte[] {}, new byte[] {});
    String CHANNEL_NOT_CONFIGURED = StringDecoder.decode(new byte[] {}, new byte[] {});
    String TOO_FREQUENT = StringDecoder.decode(new byte[] {}, new byte[] {});
    String ALIPAY_NOT_INSTALLED = StringDecoder.decode(new byte[] {}, new byte[] {});
    String ALIPAY_REQUEST_ERROR = StringDecoder.decode(new byte[] {}, new byte[] {});
    String TEXT_8 = StringDecoder.decode(new byte[] {}, new byte[] {});
    String TEXT_9 = StringDecoder.decode(new byte[] {}, new byte[] {});
    String TEXT_10 = StringDecoder.decode(new byte[] {}, new byte[] {});
    String TEXT_11 = StringDecoder.decode(new byte[] {}, new byte[] {});
    String TEXT_12 = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * 支付结果回调
     *
     * @param success 是否支付成功
     * @param code 结果代码
     * @param message 结果消息
     */
    void onPayResult(boolean success, String code, String message);
}
