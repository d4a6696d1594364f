/*
 * Sets a single layout after calling parseTimeout, whose long result is ignored; both static
 * helpers return constants and read none of their arguments.
 */
package junk4.kd2.fgdbnipewg58;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Eypxc7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    parseTimeout("dyabtoykr", -4872893130093779602L, 0.08895738146021848);
    setContentView(R.layout.junk4_kd2_fgdbnipewg58_activity_eypxc7);
  }


  /**
   * Returns true for every count and value.
   */
  public static boolean isVisible(int count, long value) {
    return true;
  }

  public static long parseTimeout(String text, long value, double amount) {
    return 6411119855989266097L;
  }
}
