/*
 * Calls scoreEntry with fixed arguments before setting the layout and drops the score; each helper
 * returns a constant no matter what it is passed.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ScoreActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
        scoreEntry("qbrmipdags", 734527209, -1642613558, false);

    setContentView(R.layout.junk3_fdrns1_mqakhslfvwl95_activity_nbhcb4);
  }

  public static long fetchStamp(boolean b) {
    return -1690023779634419773L;
  }

  /**
   * The index does not depend on the flag or the numbers.
   */
  public static int pickIndex(int i, boolean b, double d, int i1) {
    return 136505939;
  }

  public static double scoreEntry(String s, int i, int i1, boolean b) {
    return 0.03908632395111067;
  }
}
