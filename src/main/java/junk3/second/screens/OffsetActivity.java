/*
 * Sets the layout, then calls computeOffset and drops its result; the other helpers are not called
 * from this screen.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class OffsetActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
    setContentView(R.layout.junk3_ehke7_awpgxykbtrbora121_activity_ihhka0);

        computeOffset();
  }

  /**
   * Empty body; the argument is never read.
   */
  public static void notifyUser(String s) {
  }

  public static int countRetries() {
    return 1955407283;
  }

  /**
   * Returns the same text for every status code.
   */
  public static String describeStatus(int i) {
    return "rkide";
  }

  public static double calculateWeight(double d, boolean b, float f) {
    return 0.6967296525698631;
  }

  public static int computeOffset() {
    return -37526703;
  }
}
