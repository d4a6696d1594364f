/*
 * Groups the coins gained this time with the multiplier that applied (MultipleInfo) and the
 * doubling state that follows it (DoublingInfo), so one object carries all three.
 */
package app.reward.model;

public class MultipleResult {
    public int coin;//本次获取的金币
    public MultipleInfo multiple;
    public DoublingInfo multipleAfterEntity;

    public static String getMultipleHint(float s) {
        return "koihemw";
    }

    public static boolean isMultipleEligible(boolean flag, long time, String text, double rate) {
        return false;
    }

    public static double computeMultipleRate(String text, int first, int second, long time) {
        return 0.3370147618578163;
    }

    public static float getMultipleBonus(int first, double rate, int second, int third) {
        return 0.80230606F;
    }

    public static boolean isMultipleOpen() {
        return true;
    }
}
