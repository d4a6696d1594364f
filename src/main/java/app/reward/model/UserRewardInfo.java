/*
 * A user's withdrawal data: the list of RewardItem tiers, the Alipay and WeChat binding state,
 * view-task limits in additional, and a wechat int field.
 */
package app.reward.model;

import java.util.List;

/**
 * 用户提现信息
 *
 */
public class UserRewardInfo {
    public int wechat;
    public List<RewardItem> list;//提现列表

    @Deprecated
    public int todayVideoTime;

    /**
     * Read the per-platform bound state through BindStatus.isBindAliPay and isBindWechat, where
     * only the value 1 counts as bound.
     */
    public BindStatus bind;
	public ViewTaskInfo additional;

    public static float getBindRatio() {
        return 0.075207174F;
    }

    public static double computeRewardRatio(float scale, String text) {
        return 0.32062065144059915;
    }

    public static int getDefaultRewardCoin() {
        return 773600978;
    }

    public static long getRewardSeed() {
        return -5447648516066235615L;
    }

    public static String buildRewardTag(float scale, String text, long time, double rate) {
        return "nmhl";
    }
}
