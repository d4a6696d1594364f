/*
 * Sets one layout after calling getRate, whose float result is discarded.
 */
package junk4.kd2.fgdbnipewg58;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qxqeo9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getRate("mkv");
    setContentView(R.layout.junk4_kd2_fgdbnipewg58_activity_qxqeo9);
  }


  /**
   * The text argument is never read; the result is always 0.19214052F.
   */
  public static float getRate(String text) {
    return 0.19214052F;
  }
}
