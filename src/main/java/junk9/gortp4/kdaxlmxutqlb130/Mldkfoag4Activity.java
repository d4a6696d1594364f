/*
 * Sets one fixed layout in onCreate after calling measureWeight; every static method ignores its
 * arguments and either returns a constant or, like reset, has an empty body.
 */
package junk9.gortp4.kdaxlmxutqlb130;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mldkfoag4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is dropped, so only the layout call affects the screen.
        measureWeight(4937785742870480376l, "xbmwtpnr");

        setContentView(R.layout.junk9_gortp4_kdaxlmxutqlb130_activity_mldkfoag4);
    }



  public static float measureWeight(long m, String name){
    return 0.44697106f;
  }

  public static void reset()
  {

  }

  public static String normalizeName(String name){
    return "ddlvn";
  }

  public static double calculateRate(float first, float second, String label){
    return 0.49919026998755234;
  }

  public static long computeTotal(String label, float factor, int limit, double way){
    return 6684414485318719823l;
  }
}
