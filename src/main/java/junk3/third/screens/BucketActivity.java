/*
 * Calls chooseBucket with fixed arguments and discards the result, then sets the layout; every
 * helper returns a constant or does nothing, without reading its parameters.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class BucketActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
        chooseBucket(false, 0.017888166454360532, 3083002153911369294L, true);

    setContentView(R.layout.junk3_fdrns1_mqakhslfvwl95_activity_qffcda3);
  }

  public static double weighValue(float f, int i, long l, double d) {
    return 0.45697875168194435;
  }

  public static int chooseBucket(boolean b, double d, long l, boolean b1) {
    return 380036622;
  }

  /**
   * Empty body; nothing is stored.
   */
  public static void recordTick(long l, int i, int i1) {
  }

  public static long deriveKey(int i, String s, float f) {
    return 527931224160115172L;
  }

  /**
   * Returns a fixed total, so large inputs cannot overflow it.
   */
  public static int mergeTotals(String s, long l, int i, long l1) {
    return 1954328157;
  }
}
