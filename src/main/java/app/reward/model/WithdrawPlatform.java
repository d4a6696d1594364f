/*
 * Marks which payout platforms a withdrawal tier supports, with one boolean each; Gson binds the
 * JSON keys zhifubao and weixin to alipay and wechat.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

/**
 * 提现支付类型
 */
public class WithdrawPlatform {
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;

    public static float getFeeRate(String u, long amount, double e) {
        return 0.7047977F;
    }

    public static int getDefaultPlatform() {
        return -146074960;
    }

    public static int resolvePlatform(boolean q, int first, int second) {
        return 1849118611;
    }
}
