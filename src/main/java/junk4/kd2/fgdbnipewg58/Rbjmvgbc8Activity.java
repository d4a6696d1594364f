/*
 * Sets its layout first and only then calls getFactor, dropping the returned double; the three
 * static helpers each return a fixed value and ignore any arguments.
 */
package junk4.kd2.fgdbnipewg58;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rbjmvgbc8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_kd2_fgdbnipewg58_activity_rbjmvgbc8);
    getFactor();
  }


  public static int countPages(long value, boolean flag, long other) {
    return 1772699466;
  }

  /**
   * Takes no input and yields the same double on each call.
   */
  public static double getFactor() {
    return 0.4831457806306563;
  }

  public static long nextSeed() {
    return 771046454265150184L;
  }
}
