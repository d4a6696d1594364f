/*
 * Calls makeKey with two integers, discards the string, and then sets its layout; clearState is
 * not called here.
 */
package junk4.kd2.fgdbnipewg58;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wdtqtrru1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    makeKey(1759170992, -30314012);
    setContentView(R.layout.junk4_kd2_fgdbnipewg58_activity_wdtqtrru1);
  }


  /**
   * Empty body: the count argument is accepted, but nothing is cleared or stored.
   */
  public static void clearState(int count) {

  }

  /**
   * Returns "dfbk" for any count and index.
   */
  public static String makeKey(int count, int index) {
    return "dfbk";
  }
}
