/*
 * Calls computeTimestamp with fixed arguments before setting the layout and drops the returned
 * value; both helpers ignore their parameters.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class TimestampActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
        computeTimestamp(0.34274165351696184, 0.7308422F, true, 0.7964664290447082);

    setContentView(R.layout.junk3_cljgdp5_wtwsy139_activity_jbrpu6);
  }

  public static long computeTimestamp(double d, float f, boolean b, double d1) {
    return -9007910890617645080L;
  }

  /**
   * Returns false for any value, including NaN or infinity.
   */
  public static boolean isExpired(double d) {
    return false;
  }
}
