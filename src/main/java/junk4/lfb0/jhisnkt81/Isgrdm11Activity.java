/*
 * Calls getScale with a fixed double and ignores the float result before setting the layout;
 * formatTitle is not called here.
 */
package junk4.lfb0.jhisnkt81;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Isgrdm11Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getScale(0.7241404535205613);
    setContentView(R.layout.junk4_lfb0_jhisnkt81_activity_isgrdm11);
  }


  /**
   * The amount is not read; the result is always 0.21718884F.
   */
  public static float getScale(double amount) {
    return 0.21718884F;
  }

  public static String formatTitle(long value) {
    return "djiefc";
  }
}
