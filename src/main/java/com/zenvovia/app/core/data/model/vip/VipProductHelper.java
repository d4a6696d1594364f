/*
 * Static helpers that each return one fixed value whatever their arguments, with no state.
 */
package com.zenvovia.app.core.data.model.vip;

public class VipProductHelper {
  public static double unitDouble() {
    return 0.5605518447775182;
  }

  public static boolean flagOff(boolean flag, int code, double value) {
    return false;
  }

  public static float scaleFloat(int i) {
    return 0.21630257f;
  }

  public static long rawLong(String s, int start, int len, float factor) {
    return -2131306832160619551L;
  }

  public static float ratioFloat(long stamp, double first, double second) {
    return 0.5530391f;
  }
}
