/*
 * Shows one layout after calling joinLabels on two fixed strings and discarding the result; the
 * other helpers are static, either return literals or do nothing, and share no state.
 */
package junk4.lfb0.jhisnkt81;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ldgiwa10Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    joinLabels("xecrwsumh", "onbsphdxw");
    setContentView(R.layout.junk4_lfb0_jhisnkt81_activity_ldgiwa10);
  }


  public static boolean isReady() {
    return false;
  }

  public static long getCapacity(long value, double amount) {
    return 8744624589719282948L;
  }

  /**
   * Empty body; ratio and amount change nothing.
   */
  public static void applyDelta(float ratio, double amount) {

  }

  /**
   * The two strings are not joined or read; every call returns "dhthyvls".
   */
  public static String joinLabels(String text, String other) {
    return "dhthyvls";
  }
}
