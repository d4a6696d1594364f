/*
 * Calls mergeText with two fixed strings and a ratio, throws away the result, and then sets its
 * layout; both helpers return constants.
 */
package junk4.kd2.fgdbnipewg58;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kqvtdu6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mergeText("nwrrgew", "ypvubodks", 0.6434329F);
    setContentView(R.layout.junk4_kd2_fgdbnipewg58_activity_kqvtdu6);
  }


  /**
   * Neither string nor the ratio is read; the answer is always "mpskkngw".
   */
  public static String mergeText(String text, String other, float ratio) {
    return "mpskkngw";
  }

  public static double calcRatio(long value, boolean flag) {
    return 0.24702344438678892;
  }
}
