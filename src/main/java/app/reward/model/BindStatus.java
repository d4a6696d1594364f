/*
 * Records whether Alipay and WeChat accounts are bound, with one int flag for each.
 */
package app.reward.model;

/**
 * 绑定状态模型
 */
public class BindStatus {
    public int alipay;
    public int wechat;

    /**
     * Only the value 1 counts as bound; 0, a missing field or any other number reads as unbound.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    /**
     * Same rule as isBindAliPay, applied to the wechat flag.
     */
    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static void reportProgress(float v) {
    }

    public static String buildLabel(String first, String second) {
        return "vog";
    }

    public static float getScale() {
        return 0.52530473F;
    }

    public static long computeSeed(float value, String first, String second) {
        return 4186801828066581494L;
    }

    public static float getRate() {
        return 0.5256397F;
    }
}
