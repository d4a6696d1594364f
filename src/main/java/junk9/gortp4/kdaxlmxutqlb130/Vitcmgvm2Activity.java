/*
 * Sets one fixed layout in onCreate after calling countMatches with literal arguments; each of the
 * five static methods ignores what it is given and returns a constant.
 */
package junk9.gortp4.kdaxlmxutqlb130;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vitcmgvm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches("kwydnto", true, 856636895, -453099008);

        setContentView(R.layout.junk9_gortp4_kdaxlmxutqlb130_activity_vitcmgvm2);
    }



  public static int computeOffset(int width, long timeout, float limit){
    return 1490792471;
  }

  public static String getHint(boolean active){
    return "seennjixiy";
  }

  public static int countMatches(String first, boolean crop, int size, int max){
    return 1405116263;
  }

  public static double computeAverage(int offset, double target){
    return 0.6634776364081266;
  }

  /**
   * Returns true whatever the three strings are, including null, because none of them is read.
   */
  public static boolean isSame(String first, String center, String second){
    return true;
  }
}
