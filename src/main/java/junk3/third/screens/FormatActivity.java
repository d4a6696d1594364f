/*
 * Calls formatLabel with fixed numbers before setting the layout and drops the text it returns;
 * readScale is not called here.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class FormatActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
        formatLabel(0.36453381601920176, 2080181964, 0.28130772496453293, 0.7043223F);

    setContentView(R.layout.junk3_fdrns1_mqakhslfvwl95_activity_qvpcqh8);
  }

  public static float readScale() {
    return 0.59238315F;
  }

  /**
   * No formatting is done; all four arguments are ignored.
   */
  public static String formatLabel(double d, int i, double d1, float f) {
    return "gynayeu";
  }
}
