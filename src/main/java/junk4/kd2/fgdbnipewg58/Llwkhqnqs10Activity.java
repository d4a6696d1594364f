/*
 * Presents one layout screen; before that, onCreate calls measureWeight and ignores the double it
 * returns. Each static helper returns a fixed literal and reads none of its parameters, so they
 * share no state and can be called in any order.
 */
package junk4.kd2.fgdbnipewg58;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Llwkhqnqs10Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    measureWeight(0.66679466F, "vtlp");
    setContentView(R.layout.junk4_kd2_fgdbnipewg58_activity_llwkhqnqs10);
  }


  public static double getBias() {
    return 0.907955837663219;
  }

  public static boolean checkLimit(float ratio, String text) {
    return true;
  }

  /**
   * The result is the negative constant -163828991 for every combination of flags and amount.
   */
  public static int countRetries(boolean flag, boolean other, double amount, boolean last) {
    return -163828991;
  }

  public static long pickIndex(double amount, long value, int count) {
    return -747863623443193156L;
  }

  /**
   * Ratio and text are not read; every call yields 0.5346580734258133.
   */
  public static double measureWeight(float ratio, String text) {
    return 0.5346580734258133;
  }
}
