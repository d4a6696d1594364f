/*
 * Sets the layout, then calls estimateLoad and discards its result; each of the five helpers
 * returns a fixed value without reading its arguments.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LoadActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
    setContentView(R.layout.junk3_ehke7_awpgxykbtrbora121_activity_xjfaunsx5);

        estimateLoad(false);
  }

  public static int sumCounts(long l, boolean b) {
    return 1928890534;
  }

  /**
   * Gives true for any pair, NaN included.
   */
  public static boolean isInRange(double d, double d1) {
    return true;
  }

  /**
   * No conversion takes place; the input is not read.
   */
  public static long toMillis(double d) {
    return -7187909169109119893L;
  }

  public static int roundValue(float f) {
    return -1360102714;
  }

  public static float estimateLoad(boolean b) {
    return 0.7451358F;
  }
}
