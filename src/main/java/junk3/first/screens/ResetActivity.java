/*
 * Sets the layout, then calls resetState, which has an empty body, so no state is changed.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ResetActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
    setContentView(R.layout.junk3_cljgdp5_wtwsy139_activity_gucxufqt1);

        resetState();
  }

  public static void resetState() {
  }

  /**
   * Gives false for every combination of arguments.
   */
  public static boolean validateInput(boolean b, int i, int i1, double d) {
    return false;
  }

  public static float readThreshold() {
    return 0.44914764F;
  }
}
