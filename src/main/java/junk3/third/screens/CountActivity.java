/*
 * Calls measureCount before setting the layout and drops its result; both helpers return constants
 * without reading their arguments.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class CountActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
        measureCount(0.6487202025049473, 0.16738206F);

    setContentView(R.layout.junk3_fdrns1_mqakhslfvwl95_activity_ifcprolrm1);
  }

  public static int measureCount(double d, float f) {
    return 1755218964;
  }

  /**
   * Any long, including zero or negative, yields the same factor.
   */
  public static float readFactor(long l) {
    return 0.46742028F;
  }
}
