/*
 * Sets one fixed layout in onCreate and does nothing else; each static helper ignores its
 * arguments and either returns a constant or, for logEvent, has an empty body.
 */
package junk9.gortp4.kdaxlmxutqlb130;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Idykpte6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_gortp4_kdaxlmxutqlb130_activity_idykpte6);
    }



  public static long adjustTimeout(long m){
    return -8528459422740146225l;
  }

  public static String formatMessage(boolean enabled, String label, int offset, long timeout){
    return "gwksbmeqx";
  }

  /**
   * Takes four arguments but runs no code, so nothing is logged.
   */
  public static void logEvent(String message, long timeout, float scale, long seed)
  {

  }

  public static long getTimestamp(){
    return 2022358593706440138l;
  }
}
