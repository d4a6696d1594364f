/*
 * Calls measureRatio with fixed arguments and drops the result before setting the layout; every
 * helper returns a constant regardless of its inputs.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class RatioActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
        measureRatio(true, 0.130918737589648, false);

    setContentView(R.layout.junk3_cljgdp5_wtwsy139_activity_eqdvhlaif2);
  }

  /**
   * Reports true even for null or empty text.
   */
  public static boolean checkReady(String s, float f, int i) {
    return true;
  }

  public static float measureRatio(boolean b, double d, boolean b1) {
    return 0.7642647F;
  }

  public static String formatCode(String s, int i, boolean b) {
    return "qtwij";
  }

  public static boolean isHidden() {
    return false;
  }
}
