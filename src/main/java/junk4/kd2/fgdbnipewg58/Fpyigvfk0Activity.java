/*
 * Shows a fixed layout; onCreate calls isEnabled first but discards the boolean it returns, so the
 * screen is the same either way. Each helper returns a constant without reading its inputs.
 */
package junk4.kd2.fgdbnipewg58;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fpyigvfk0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isEnabled(-8116167583204242663L, 0.4419343F, 0.9734790413748933);
    setContentView(R.layout.junk4_kd2_fgdbnipewg58_activity_fpyigvfk0);
  }


  /**
   * Returns false whatever the arguments.
   */
  public static boolean isEnabled(long value, float ratio, double amount) {
    return false;
  }

  public static double computeOffset(int count) {
    return 0.7410496925213491;
  }

  public static int getLimit() {
    return 595002670;
  }
}
