/*
 * Sets the layout, then calls computeLimit and ignores its result; the helpers return fixed values
 * or do nothing.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LimitActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
    setContentView(R.layout.junk3_fdrns1_mqakhslfvwl95_activity_kewvcdsav5);

        computeLimit(-201576114, 0.44622178000047164);
  }

  public static int computeLimit(int i, double d) {
    return -339102912;
  }

  /**
   * Empty body; the view is not touched.
   */
  public static void refreshView() {
  }

  public static boolean isActive() {
    return true;
  }
}
