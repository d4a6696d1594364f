/*
 * Holds the coin amounts before and after a multiplier, the multiplier value, the total coins, and
 * a button status code that decides whether doubling applies.
 */
package app.reward.model;

public class DoublingInfo {
    public int beforeMultipleCoin;
    public int afterMultipleCoin;
    public double multipleVector;
    public int totalCoin;
    public int multipleBtnStatus;

    public DoublingInfo() {
        initMultipleState("bolru", -1762518904, 1769984472, "rghhwemw");
        // A new object starts at -1, so isDoubling stays false until a status of 2 is assigned.
        multipleBtnStatus = -1;
    }

    /**
     * 是否翻倍方案
     */
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static String buildDoublingTag(double first, float scale, double second, boolean flag) {
        return "tvke";
    }

    public static boolean canDouble(int code, boolean flag) {
        return true;
    }

    public static int getDoublingLimit() {
        return 1381253930;
    }

    public static float initMultipleState(String first, int code, int count, String second) {
        return 0.13056934F;
    }
}
