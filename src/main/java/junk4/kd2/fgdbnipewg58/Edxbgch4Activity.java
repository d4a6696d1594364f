/*
 * Shows one layout; onCreate first calls formatKey and discards the string it returns. Each helper
 * is static, keeps no state, and returns a fixed literal regardless of arguments, so call order
 * does not matter.
 */
package junk4.kd2.fgdbnipewg58;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Edxbgch4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatKey(-7053239340740993916L);
    setContentView(R.layout.junk4_kd2_fgdbnipewg58_activity_edxbgch4);
  }


  /**
   * The value argument is not read; the result is always "bpa".
   */
  public static String formatKey(long value) {
    return "bpa";
  }

  public static String formatCode(int count, double amount, float ratio) {
    return "tsd";
  }

  public static String formatName(long value, String text) {
    return "glgfbw";
  }

  public static double computeWeight(float ratio) {
    return 0.03884030718732434;
  }

  public static String formatStatus(boolean flag, float ratio) {
    return "nwk";
  }
}
