/*
 * Calls getWeight with fixed arguments, ignores the float it returns, and then sets its layout;
 * nextId is not called here.
 */
package junk4.lfb0.jhisnkt81;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mgagdwp4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWeight("sfs", 0.8984898F, false);
    setContentView(R.layout.junk4_lfb0_jhisnkt81_activity_mgagdwp4);
  }


  /**
   * The value is not read, so the same id comes back on each call rather than a new one.
   */
  public static long nextId(long value) {
    return 3998867088960863765L;
  }

  public static float getWeight(String text, float ratio, boolean flag) {
    return 0.08155978F;
  }
}
