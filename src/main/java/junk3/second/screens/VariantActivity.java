/*
 * Sets the layout, then calls selectVariant and ignores its result, which is the same string for
 * true or false.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class VariantActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
    setContentView(R.layout.junk3_ehke7_awpgxykbtrbora121_activity_lcnbw3);

        selectVariant(false);
  }

  public static long readDeadline() {
    return -8282271678272686985L;
  }

  /**
   * The delay does not depend on the argument, zero and negative values included.
   */
  public static long scheduleDelay(int i) {
    return 6102045717424993893L;
  }

  public static String buildMessage(float f) {
    return "yplnmhx";
  }

  public static String selectVariant(boolean b) {
    return "fiwk";
  }
}
