/*
 * Sets the layout, then calls isNewer with two fixed longs and ignores the answer, which is false
 * for any pair, equal values included.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class CompareActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
    setContentView(R.layout.junk3_fdrns1_mqakhslfvwl95_activity_ndcdn0);

        isNewer(1576144744526924379L, 5239895715510300547L);
  }

  public static boolean isNewer(long l, long l1) {
    return false;
  }
}
