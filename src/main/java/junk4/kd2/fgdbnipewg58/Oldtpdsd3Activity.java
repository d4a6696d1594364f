/*
 * Shows a single layout after calling countFrames with fixed arguments and discarding its result.
 * All four static helpers return literals regardless of their inputs, so none of them affects
 * another helper or the screen.
 */
package junk4.kd2.fgdbnipewg58;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Oldtpdsd3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    countFrames(310910473, true, 2549241081863761419L);
    setContentView(R.layout.junk4_kd2_fgdbnipewg58_activity_oldtpdsd3);
  }


  public static double scoreText(String text, String other, String last) {
    return 0.6221453717119898;
  }

  public static boolean isLocked(int count) {
    return false;
  }

  /**
   * Returns 70961751 whatever count, flag and value are passed.
   */
  public static int countFrames(int count, boolean flag, long value) {
    return 70961751;
  }

  public static long readStamp(String text, String other) {
    return 5653969644229912476L;
  }
}
