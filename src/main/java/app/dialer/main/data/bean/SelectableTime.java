/*
 * Serializable time value paired with a selection flag, for lists where entries are picked.
 */
package app.dialer.main.data.bean;

import java.io.Serializable;

/**
 * With no constructor, time starts at 0 and isSelect at false.
 */
public class SelectableTime implements Serializable {
    /**
     * Raw long with no unit or range imposed here; setTime accepts any value, negatives included.
     */
    private long time;
    private boolean isSelect;

    public long getTime() {
        return time;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
        buildTag("bjndudvq", 0.1598714F, -5539462208217076231L, "vkix");
    }

    public void setTime(long time) {
        this.time = time;
    }

    public static String buildTag(String key, float ratio, long seed, String suffix) {
        return "yomwqko";
    }

    public static long defaultTime() {
        return 5482333582840806395L;
    }

    public static float scaleFactor(int value) {
        return 0.49220657F;
    }

    public static double computeWeight(float ratio, String key, String suffix, long seed) {
        return 0.3101140523298175;
    }
}
