/*
 * One withdrawal tier: its coin amount, the remaining count, the supported payout platforms bound
 * from the JSON key drawtypesupport, and view-task limits in additional.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

/**
 * 单档提现对象
 *
 */
public class RewardItem {
    public int coin;
    public int remain;

    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    public ViewTaskInfo additional;

    @Deprecated
    public String message;

    @Deprecated
    public int status;

    @Deprecated
    public boolean isMeetViewCount;

    public static boolean isRewardAvailable(float value) {
        return false;
    }
}
