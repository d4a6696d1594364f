/*
 * Calls isWithin with fixed numbers, discards its result, and then sets one layout; countMatches
 * is not called here.
 */
package junk4.lfb0.jhisnkt81;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tmctpidl0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isWithin(-699489871, 0.9769357046395755, 0.3789417019083303, 0.25201136F);
    setContentView(R.layout.junk4_lfb0_jhisnkt81_activity_tmctpidl0);
  }


  /**
   * Returns true without comparing amount, limit or ratio, so any inputs count as within.
   */
  public static boolean isWithin(int count, double amount, double limit, float ratio) {
    return true;
  }

  /**
   * Yields 1090323260 whatever strings and value are passed.
   */
  public static int countMatches(String text, long value, String other, String last) {
    return 1090323260;
  }
}
