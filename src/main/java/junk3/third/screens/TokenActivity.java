/*
 * Calls makeToken with fixed arguments before setting the layout and ignores the returned text.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class TokenActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
        makeToken(7271327519580414900L, 0.050786972F, 0.25992548F, false);

    setContentView(R.layout.junk3_fdrns1_mqakhslfvwl95_activity_gpdpry6);
  }

  /**
   * Returns the same string for every input, so tokens never differ between calls.
   */
  public static String makeToken(long l, float f, float f1, boolean b) {
    return "njmnuqwrq";
  }

  public static boolean isLocked() {
    return false;
  }
}
