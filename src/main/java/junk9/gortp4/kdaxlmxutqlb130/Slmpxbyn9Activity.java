/*
 * Sets one fixed layout in onCreate after calling convertToMillis; the five static methods each
 * ignore their arguments and return a fixed value, so no computation happens anywhere in the
 * class.
 */
package junk9.gortp4.kdaxlmxutqlb130;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Slmpxbyn9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertToMillis(0.9738236057451884);

        setContentView(R.layout.junk9_gortp4_kdaxlmxutqlb130_activity_slmpxbyn9);
    }



  public static float estimateLevel(String name, float value, float scale, int way){
    return 0.53614116f;
  }

  /**
   * Returns the same constant for any input; no scaling from seconds to milliseconds takes place.
   */
  public static long convertToMillis(double value){
    return -663797338951309465l;
  }

  public static int resolveMode(float total, boolean enabled, boolean strict, long count){
    return 1176239788;
  }

  public static float computeFactor(int limit, double seconds){
    return 0.17296672f;
  }

  public static String describeValue(double ratio){
    return "edneafdll";
  }
}
