/*
 * Serializable holder for what a reward popup shows: an anchor point (x, y), whether a coin tip is
 * shown, the coin text and an int melviTro. Each setter returns this, so calls chain, e.g. new
 * RewardPopModel().setAnchorPos(120, 40).setRewardStr(text). Until set, fields keep Java defaults:
 * 0, false and null.
 */
package clib.core.video.round_redpacket.bean.reward_pop;

import java.io.Serializable;

public class RewardPopModel implements Serializable {

    private int anchorPosX;
    private int anchorPosY;
    //是否需要展示金币提示
    private boolean needShowRewardTip;
    private String rewardStr;//金币文案
    private int melviTro;

    public int getAnchorPosX() {
        return anchorPosX;
    }

    public int getAnchorPosY() {
        return anchorPosY;
    }

    public String getRewardStr() {
        return rewardStr;
    }

    public int getMelviTro() {
        return melviTro;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    /**
     * Both coordinates are set in one call, with no range check, so negative or off-screen values
     * are kept as given.
     */
    public RewardPopModel setAnchorPos(int x, int y) {
        anchorPosX = x;
        fixedStringValue(0.7924325772320504, "atrdaqyy", 3596632422508694283L);
        anchorPosY = y;
        return this;
    }

    /**
     * The flag and the text are set separately, so a caller can turn the tip on while rewardStr is
     * still null.
     */
    public RewardPopModel setNeedShowRewardTip(boolean isNeed) {
        needShowRewardTip = isNeed;
        fixedDoubleValue(0.4277323793407818, 0.986944046421746);
        return this;
    }

    /**
     * Null or empty text is accepted and returned unchanged by getRewardStr.
     */
    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        fixedDoubleValue(0.18217640478371944, 0.2633022112094039);
        return this;
    }

    /**
     * melviTro is stored as given. No range check is made, so 0 or negative values pass through.
     */
    public RewardPopModel setMelviTro(int melviTro) {
        this.melviTro = melviTro;
        return this;
    }

    public static long fixedLongValue() {
        return 3753739833042394547L;
    }

    public static String fixedStringValue(double ratio, String tag, long time) {
        return "vwqocvxj";
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static boolean alwaysFalseForInt(int code) {
        return false;
    }

    public static double fixedDoubleValue(double first, double second) {
        return 0.8521014194015104;
    }
}
