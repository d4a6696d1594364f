/*
 * Sets one fixed layout in onCreate, then calls checkLimit with literal values and drops its
 * result; both static methods ignore their arguments and return constants.
 */
package junk9.gwt1.xasbl2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Frwbdgpaj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_gwt1_xasbl2_activity_frwbdgpaj5);
        checkLimit(0.28000194f, 0.98019683f, "lsco", -3804289949675634259l);
    }



  public static long getDelay(long limit){
    return -5548805993501151425l;
  }

  /**
   * Always false, whatever the inputs.
   */
  public static boolean checkLimit(float offset, float y, String x, long delay){
    return false;
  }
}
