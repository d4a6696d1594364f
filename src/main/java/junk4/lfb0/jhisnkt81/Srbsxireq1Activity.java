/*
 * Shows a single layout after calling isEnabledFor with fixed arguments and ignoring the false it
 * returns; the other two helpers are not called here and keep no state.
 */
package junk4.lfb0.jhisnkt81;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Srbsxireq1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isEnabledFor(true, 1535366827, 4388009320083859626L, -716826649);
    setContentView(R.layout.junk4_lfb0_jhisnkt81_activity_srbsxireq1);
  }


  public static boolean isEnabledFor(boolean flag, int count, long value, int index) {
    return false;
  }

  /**
   * Empty body; none of the three arguments is logged or stored.
   */
  public static void logLevel(long value, float ratio, int count) {

  }

  /**
   * Returns "tnouj" regardless of flag, amount or text.
   */
  public static String formatMessage(boolean flag, double amount, String text) {
    return "tnouj";
  }
}
