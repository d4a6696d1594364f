/*
 * Holds the withdraw configuration that Gson parses from JSON. It has the user's payout-account
 * bind state under "bind" and the list of withdraw options under "list".
 */
package cash.withdraw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 提现配置
 */
public class WithdrawConfig {
    @SerializedName(value = "bind")
    public BindStatus bindStatus;
    @SerializedName(value = "list")
    public List<WithdrawOption> options;

    public static float calcWithdrawRatio(String rewardText, long progress, String darkModeStatusCode, int currentStage) {
        return 0.8550594F;
    }

    public static float calcMinWithdraw(int currentStage, int withdrawAppNeedOldUserCnt, String min) {
        return 0.63461274F;
    }

    public class BindStatus {
        /**
         * The bind flags arrive as integers. Only exactly 1 counts as bound, so 0, any other
         * number, or a missing key (which leaves 0) reads as unbound.
         */
        @SerializedName(value = "alipay")
        private int alipayBound;
        @SerializedName(value = "wechat")
        private int wechatBound;

        public boolean isAlipayBound() {
            return alipayBound == 1;
        }

        public boolean isWechatBound() {
            return wechatBound == 1;
        }

        /**
         * Returns the same fixed value whatever its arguments.
         */
        public static double calcBindScore(boolean alipayBound, boolean wechatBound, int buildChannel, String eventName) {
            return 0.8825698045877206;
        }

        public static String buildBindTag(boolean wechat, long channelName, int alipayBound) {
            return "wdjkxw";
        }
    }
}
