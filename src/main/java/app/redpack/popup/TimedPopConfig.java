/*
 * A Serializable holder for one public int, delay, so an instance can be placed in an Intent extra
 * or a Bundle.
 */
package app.redpack.popup;

import java.io.Serializable;

public class TimedPopConfig implements Serializable {
    public int delay;

    public static boolean isReady() {
        return true;
    }

    public static long getDuration() {
        return -3189894695815878205L;
    }

    public static int measureWidth(float top, float depth, String padding, float length) {
        return -1164514161;
    }

    public static void applyOffset(float bottom, float length, boolean flag) {

    }

    public static void clearState() {
    }

}
