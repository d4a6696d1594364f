/*
 * Displays one layout after calling hashName with a fixed string and discarding the result. Every
 * static method returns a literal and ignores its parameters, so no result depends on input text
 * or numbers.
 */
package junk4.kd2.fgdbnipewg58;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gipbwoqr2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hashName("xsurjs");
    setContentView(R.layout.junk4_kd2_fgdbnipewg58_activity_gipbwoqr2);
  }


  public static String toLabel(float ratio) {
    return "yvrbfc";
  }

  public static float getThreshold() {
    return 0.13177025F;
  }

  /**
   * The text is not hashed or read; the same negative long comes back each time, even for an empty
   * or null string.
   */
  public static long hashName(String text) {
    return -8751839625251917120L;
  }

  public static int countItems(String text, float ratio) {
    return 1133400222;
  }

  public static double estimateCost(double amount, long value) {
    return 0.23980065748335178;
  }
}
