/*
 * Contract that PayManager.pay uses. It picks AlipayHandler or WechatPayHandler by pay type and
 * calls handlePay, which reports each outcome through PayManager.notifyResult.
 */
package app.pay;

import android.app.Activity;

import java.util.Map;

import codec.StringDecoder;

/**
 * 支付处理器接口
 */
public interface PayHandler {

    /**
     * 执行支付
     *
     * @param payParams 支付参数
     */
    void handlePay(Activity activity, Map<String, String> payParams);

    /**
     * 支付常量
     */
    interface PayConstants {
        String PAY_TYPE_FIRST = StringDecoder.decode(new byte[] {}, new byte[] {});
        String PAY_TYPE_SECOND = StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
