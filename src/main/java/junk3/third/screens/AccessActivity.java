/*
 * Calls isAllowed with fixed arguments before setting the layout and drops its answer, which is
 * true for every input.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class AccessActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
        isAllowed(0.78791016F, 433134822);

    setContentView(R.layout.junk3_fdrns1_mqakhslfvwl95_activity_vindkaklp7);
  }

  /**
   * Null text is accepted, and the result stays the same.
   */
  public static float evaluateGain(String s, double d) {
    return 0.21721113F;
  }

  public static boolean isAllowed(float f, int i) {
    return true;
  }
}
