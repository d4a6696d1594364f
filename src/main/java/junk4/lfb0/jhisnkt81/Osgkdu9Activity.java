/*
 * Calls getAlpha, drops its float result, and then shows one layout.
 */
package junk4.lfb0.jhisnkt81;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Osgkdu9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getAlpha();
    setContentView(R.layout.junk4_lfb0_jhisnkt81_activity_osgkdu9);
  }


  /**
   * Takes no input and always returns 0.6784947F.
   */
  public static float getAlpha() {
    return 0.6784947F;
  }
}
