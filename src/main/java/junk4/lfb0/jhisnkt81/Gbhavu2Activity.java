/*
 * Sets a single layout and then calls resetCounter.
 */
package junk4.lfb0.jhisnkt81;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gbhavu2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_lfb0_jhisnkt81_activity_gbhavu2);
    resetCounter();
  }


  /**
   * Has an empty body, so no counter or other state changes when it runs.
   */
  public static void resetCounter() {

  }
}
