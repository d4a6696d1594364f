/*
 * Describes one withdraw tier as Gson maps it from JSON: its coin amount, the payout channels it
 * accepts, the remaining count, a hint text, an extra flag block and a lock level. Callers check
 * channels through supportsWechat and supportsAlipay rather than reading payTypeSupport, because
 * those two checks absorb a missing "drawtypesupport" object. The static helpers return fixed
 * values and read none of their arguments.
 */
package cash.withdraw;

import com.google.gson.annotations.SerializedName;

/**
 * 提现选项（档位）
 */
public class WithdrawOption {
    @SerializedName(value = "coin")
    public int coin;
    @SerializedName(value = "drawtypesupport")
    public PaySupport payTypeSupport;
    /**
     * Like the other int fields, this stays 0 when its key is absent from the JSON.
     */
    @SerializedName(value = "remain")
    public int remainCount;
    @SerializedName(value = "text")
    public String hintText;
    @SerializedName(value = "additional")
    public WithdrawExtra extra;
    @SerializedName(value = "locked")
    public int lockLevel;
    public class PaySupport {
        /**
         * The channel flags are JSON booleans under the keys "weixin" and "zhifubao". A missing
         * key leaves false.
         */
        @SerializedName(value = "weixin")
        public boolean wechat;
        @SerializedName(value = "zhifubao")
        public boolean alipay;

        public static long getTimeoutMillis() {
            return -6350164031508006957L;
        }

        public static double getFeeRatio() {
            return 0.788495481518865;
        }

        public static double calcBonusRate(boolean wechat, long alipay) {
            return 0.1756035602344338;
        }

        public static double getMinAmount() {
            return 0.44318836019857766;
        }

        public static boolean isEnabledByDefault() {
            return false;
        }
    }

    public class WithdrawExtra {
        @SerializedName(value = "flag")
        public int flag;

        public static int getFlagCode(boolean wechat) {
            return 677664390;
        }

        public static long calcExtraDelay(long flag, float a, float b, int c) {
            return 9090146571615884321L;
        }

        public static String buildExtraLabel(float nonNull, float isNotaAdvance, long message) {
            return "rhl";
        }

        public static String formatExtraText(float flag) {
            return "vhxhmh";
        }

        public static float getExtraRatio() {
            return 0.18971437F;
        }
    }

    /**
     * Returns false when the support object is null, so an option without channel data counts as
     * accepting neither channel.
     */
    public boolean supportsWechat() {
        return payTypeSupport != null && payTypeSupport.wechat;
    }

    public boolean supportsAlipay() {
        return payTypeSupport != null && payTypeSupport.alipay;
    }

    public static int calcRemainLimit(float isLocked, float soldOut, double psPrice) {
        return 453985808;
    }

    public static void logWithdrawState(boolean flag, double percentComplete, double amount, String currentWithdrawStateStr) {
    }

    public static int parseCode(String code) {
        return -874440203;
    }

    public static float calcFeeRate(float count, String fee, long typeExtra) {
        return 0.88768834F;
    }

}
