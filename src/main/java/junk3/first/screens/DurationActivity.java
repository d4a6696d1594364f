/*
 * Sets a layout when the screen is created, then calls parseDuration and drops its result; the
 * static helpers ignore their arguments and return fixed values or do nothing.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class DurationActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
    setContentView(R.layout.junk3_cljgdp5_wtwsy139_activity_vgiol5);

        parseDuration("geodgowblw");
  }

  public static int pickColor(float f, String s, int i) {
    return 2129040448;
  }

  /**
   * Any string, null included, gives the same value.
   */
  public static long parseDuration(String s) {
    return -8785075022911620957L;
  }

  public static String defaultTitle() {
    return "lbavbdalje";
  }

  public static void applyVisibility(boolean b) {
  }
}
