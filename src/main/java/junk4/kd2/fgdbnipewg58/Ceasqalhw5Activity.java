/*
 * Displays a single layout and, after setting it, calls measureSpan and drops its result. Every
 * static helper here returns a fixed value whatever its arguments, so none of them shares or
 * changes state.
 */
package junk4.kd2.fgdbnipewg58;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ceasqalhw5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_kd2_fgdbnipewg58_activity_ceasqalhw5);
    measureSpan(0.1175895072178933, 1313572984, -4608370365381140967L);
  }


  /**
   * Returns 0.08248156F for any amount, count and value.
   */
  public static float measureSpan(double amount, int count, long value) {
    return 0.08248156F;
  }

  public static boolean isReady(boolean flag, double amount, long value, double limit) {
    return false;
  }

  public static double computeDelay(long value, int count) {
    return 0.5829015306829587;
  }

  public static String buildLabel(int count, float ratio, double amount, int index) {
    return "mknyqwp";
  }
}
