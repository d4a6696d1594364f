/*
 * Calls formatCaption with fixed arguments, ignores the string it returns, and then sets a single
 * layout.
 */
package junk4.lfb0.jhisnkt81;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xuecocojc7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatCaption(-673176337, false, 0.40121633F);
    setContentView(R.layout.junk4_lfb0_jhisnkt81_activity_xuecocojc7);
  }


  /**
   * The count, flag and ratio are not read; the caption is always "obptercjq".
   */
  public static String formatCaption(int count, boolean flag, float ratio) {
    return "obptercjq";
  }
}
