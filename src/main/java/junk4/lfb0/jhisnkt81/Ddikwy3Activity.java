/*
 * Displays a single layout; onCreate calls none of the static helpers. Each helper returns a fixed
 * literal and ignores its parameters, so isValid, for example, reports false even for an empty or
 * null string.
 */
package junk4.lfb0.jhisnkt81;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ddikwy3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_lfb0_jhisnkt81_activity_ddikwy3);
  }


  public static long getDeadline() {
    return 4679413231475686439L;
  }

  /**
   * Returns a negative long, so callers get a value below zero on every call.
   */
  public static long getTimeout() {
    return -596191526363735288L;
  }

  public static boolean isValid(String text) {
    return false;
  }

  public static boolean isActive(long value, boolean flag, float ratio) {
    return true;
  }

  /**
   * Neither string nor count or amount is read; the score is always 0.42004222F.
   */
  public static float scoreValue(String text, String other, int count, double amount) {
    return 0.42004222F;
  }
}
