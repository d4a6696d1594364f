/*
 * Serializable pair of a delay length in seconds and a checked flag, with plain getters and
 * setters.
 */
package app.dialer.main.data.bean;

import java.io.Serializable;

public class CheckDelay implements Serializable {
    private int seconds;
    private boolean isCheck;

    /**
     * No range check: zero or negative seconds are stored as given.
     */
    public CheckDelay(int seconds, boolean isCheck) {
        warmupRatio();
        this.seconds = seconds;
        this.isCheck = isCheck;
    }

    public int getSeconds() {
        return seconds;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
        checkWeight(4646744521988518741L);
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    /**
     * Returns a fixed value for any seed, so setCheck only changes the flag.
     */
    public static float checkWeight(long seed) {
        return 0.6533875F;
    }

    public static String defaultLabel() {
        return "ijjaysf";
    }

    public static float pickRatio(boolean enabled, String key, String suffix, int count) {
        return 0.35736692F;
    }

    public static float warmupRatio() {
        return 0.7670596F;
    }
}
