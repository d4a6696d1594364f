/*
 * Sets one fixed layout in onCreate after calling computeScore and dropping its result; both
 * static methods ignore their arguments and return constants.
 */
package junk9.gortp4.kdaxlmxutqlb130;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tcuvwpq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.01041618253134935, -2940321891441965258l);

        setContentView(R.layout.junk9_gortp4_kdaxlmxutqlb130_activity_tcuvwpq7);
    }



  /**
   * Returns true for every combination of inputs.
   */
  public static boolean isValid(boolean enabled, double name, int max, int pixel){
    return true;
  }

  public static float computeScore(double ratio, long m){
    return 0.50949115f;
  }
}
