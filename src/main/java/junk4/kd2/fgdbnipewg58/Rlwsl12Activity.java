/*
 * Calls computeLoad once with fixed arguments, ignores its result, and then shows a single layout.
 */
package junk4.kd2.fgdbnipewg58;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rlwsl12Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeLoad(361614932870542032L, false, -1492018617, 0.38350648F);
    setContentView(R.layout.junk4_kd2_fgdbnipewg58_activity_rlwsl12);
  }


  /**
   * None of the four parameters is read; every call returns 0.21733954966839597.
   */
  public static double computeLoad(long value, boolean flag, int count, float ratio) {
    return 0.21733954966839597;
  }
}
