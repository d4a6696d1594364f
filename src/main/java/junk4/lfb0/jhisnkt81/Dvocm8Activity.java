/*
 * Calls logEvent with two strings and a double, and then sets its layout.
 */
package junk4.lfb0.jhisnkt81;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dvocm8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logEvent("fmqhsmgm", 0.9615675469025134, "ytqfnf");
    setContentView(R.layout.junk4_lfb0_jhisnkt81_activity_dvocm8);
  }


  /**
   * Empty body: nothing is logged or stored, and none of the arguments, including a null string,
   * is read.
   */
  public static void logEvent(String text, double amount, String other) {

  }
}
