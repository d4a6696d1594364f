/*
 * Sets a single layout and then calls tagName with a fixed string and count, discarding the
 * result. Each static helper returns a literal and reads none of its parameters, so no result
 * varies between calls or with input.
 */
package junk4.lfb0.jhisnkt81;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ooaafbhfo6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_lfb0_jhisnkt81_activity_ooaafbhfo6);
    tagName("timncublq", -1143932015);
  }


  public static long getSize(int count, boolean flag, boolean other) {
    return 5439186369973822857L;
  }

  public static float getRatio() {
    return 0.76214516F;
  }

  /**
   * The text is not read, so a null string still yields the same double.
   */
  public static double weighItem(double amount, String text) {
    return 0.38797376359114144;
  }

  public static String formatPath(int count, double amount) {
    return "qfbuolh";
  }

  /**
   * Returns "fhy" for any text and count.
   */
  public static String tagName(String text, int count) {
    return "fhy";
  }
}
