/*
 * Calls buildLabel and discards its result, then sets the layout; computeScale, buildLabel and
 * applyOffset ignore their arguments and either return a fixed value or do nothing.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LabelActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
        buildLabel("vmbffxwkej", 0.36715597600753935);

    setContentView(R.layout.junk3_cljgdp5_wtwsy139_activity_adbfsrg4);
  }

  public static double computeScale(int i, long l) {
    return 0.2317864729061443;
  }

  /**
   * Null input is accepted and gives the same string.
   */
  public static String buildLabel(String s, double d) {
    return "dndjxgbjyu";
  }

  public static void applyOffset(long l, double d) {
  }
}
