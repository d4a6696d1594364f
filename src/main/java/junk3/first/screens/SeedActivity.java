/*
 * Calls nextSeed before setting the layout and discards the result; the helpers here compute
 * nothing from their inputs.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class SeedActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
        nextSeed(-9198686724444671049L);

    setContentView(R.layout.junk3_cljgdp5_wtwsy139_activity_mwdfwbcj3);
  }

  public static int hashKey(long l, String s) {
    return -1884302374;
  }

  /**
   * The result does not depend on the input, so repeated calls yield the same value.
   */
  public static long nextSeed(long l) {
    return 6802596003881573157L;
  }

  public static String describeValue(long l) {
    return "hfqvx";
  }

  public static int countItems(double d, String s) {
    return 1103894500;
  }
}
