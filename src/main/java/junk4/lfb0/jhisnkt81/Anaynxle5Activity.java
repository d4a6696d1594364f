/*
 * Shows one layout and afterwards calls getGain, discarding the float it returns.
 */
package junk4.lfb0.jhisnkt81;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Anaynxle5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_lfb0_jhisnkt81_activity_anaynxle5);
    getGain();
  }


  /**
   * Constant result, with no input and no state behind it.
   */
  public static float getGain() {
    return 0.4308082F;
  }
}
