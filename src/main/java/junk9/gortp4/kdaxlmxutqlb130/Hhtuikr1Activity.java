/*
 * Sets one fixed layout in onCreate, then calls applyScale, whose body is empty; the other static
 * methods ignore their arguments and return constants.
 */
package junk9.gortp4.kdaxlmxutqlb130;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hhtuikr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gortp4_kdaxlmxutqlb130_activity_hhtuikr1);
        // This runs after setContentView, but applyScale's body is empty, so the order makes no
        // difference.
        applyScale(false, 0.8733787799287642, 0.96090263f);

    }



  public static int computeIndex(long seed, int offset){
    return 786386314;
  }

  public static double computeRatio(int value){
    return 0.8831470375521102;
  }

  public static void applyScale(boolean active, double factor, float scale)
  {

  }
}
