/*
 * Sets one fixed layout in onCreate, then calls computeLevel and drops its result; both static
 * methods ignore their arguments and return constants.
 */
package junk9.gwt1.xasbl2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Srmmgljkv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_gwt1_xasbl2_activity_srmmgljkv4);
        computeLevel(0.40198859697766387, true);
    }



  public static float computeLevel(double threshold, boolean crop){
    return 0.17062259f;
  }

  /**
   * Returns the same string every time; text and the other inputs are never read.
   */
  public static String buildMessage(boolean enabled, String text, double y, int mode){
    return "xbmdpixapn";
  }
}
