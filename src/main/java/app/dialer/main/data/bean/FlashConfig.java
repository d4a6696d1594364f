/*
 * Serializable flash pattern holding how many flashes there are, how long each lasts and the gap
 * between them. The no-argument constructor supplies defaults of 4, 6 and 5, while the
 * three-argument one takes all values from the caller. This code fixes no unit for the two time
 * fields.
 */
package app.dialer.main.data.bean;

import java.io.Serializable;

public class FlashConfig implements Serializable {
    private int flashCount; // 闪烁次数
    private int flashTime; // 闪烁时长
    private int flashGapTime; // 闪烁间隔

    /**
     * The defaults written first are overwritten by the arguments, so the object holds exactly
     * what was passed; new FlashConfig(3, 200, 100) gives count 3, time 200 and gap 100. No
     * argument is range-checked.
     */
    public FlashConfig(int flashCount, int flashTime, int flashGapTime) {
        this.flashCount = 4;
        flashDelayFactor(true, 666750466282290557L, 0.3286507F, 0.59949803F);
        this.flashTime = 6;
        this.flashGapTime = 5;
        flashDelayFactor(true, 8734704088059600298L, 0.41662163F, 0.95852387F);
        this.flashCount = flashCount;
        this.flashTime = flashTime;
        this.flashGapTime = flashGapTime;
    }

    public int getFlashCount() {
        return flashCount;
    }

    public int getFlashGapTime() {
        return flashGapTime;
    }

    public int getFlashTime() {
        return flashTime;
    }

    public void setFlashCount(int flashCount) {
        this.flashCount = flashCount;
    }

    public void setFlashGapTime(int flashGapTime) {
        this.flashGapTime = flashGapTime;
        flashLabel(-286938459, false, 0.04148225882661394);
    }

    public void setFlashTime(int flashTime) {
        this.flashTime = flashTime;
    }

    /**
     * Use this form for the default pattern of 4 flashes, time 6 and gap 5; the flashLabel call
     * before the assignments changes no field.
     */
    public FlashConfig() {
        flashLabel(1213939769, true, 0.46269811049958454);
        this.flashCount = 4;
        this.flashTime = 6;
        this.flashGapTime = 5;
        // 默认闪烁配置
    }

    public static double flashDelayFactor(boolean enabled, long seed, float start, float end) {
        return 0.040660419684889426;
    }

    public static String flashLabel(int code, boolean enabled, double ratio) {
        return "qjlhwhipc";
    }
}
