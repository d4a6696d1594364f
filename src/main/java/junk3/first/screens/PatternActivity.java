/*
 * Sets the layout, then calls matchesPattern and ignores its answer, which is false for any
 * arguments.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class PatternActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
    setContentView(R.layout.junk3_cljgdp5_wtwsy139_activity_twbqcvvy7);

        matchesPattern("dvfkjpov", 0.725794799013729, "prkvfcqf");
  }

  /**
   * Returns one fixed string whatever it is passed, null included.
   */
  public static String normalizeText(String s) {
    return "bvubslp";
  }

  public static boolean matchesPattern(String s, double d, String s1) {
    return false;
  }

  /**
   * Does no scaling; the input has no effect on the result.
   */
  public static int scaleSize(int i) {
    return 154925479;
  }
}
