/*
 * Sets one fixed layout in onCreate after calling recordSample, whose body is empty; the remaining
 * static methods ignore their arguments and return constants.
 */
package junk9.gwt1.xasbl2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tpjqkus2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(1579847748, 0.6944625235049473, 0.5396218999901321);

        setContentView(R.layout.junk9_gwt1_xasbl2_activity_tpjqkus2);
    }



  public static int measureDelta(String input, String threshold, double pattern){
    return -127063488;
  }

  public static void recordSample(int number, double pattern, double delay)
  {

  }

  public static int getRevision(){
    return -2137759521;
  }

  public static float computeFraction(double value, int threshold, double mode, int height){
    // The local is assigned a literal and returned unchanged, so the four arguments are never
    // read.
    float local;
    local=0.9206555f;
    return local;
  }

  public static int computeCount(int height, float pattern, boolean crop, double size){
    // Same pattern as computeFraction: k holds a fixed value that is returned as is.
    int k;
    k=261137672;
    return k;
  }
}
