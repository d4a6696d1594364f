/*
 * Sets one fixed layout in onCreate after calling describe and dropping its result; every static
 * method here ignores its inputs and returns a constant.
 */
package junk9.gortp4.kdaxlmxutqlb130;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gicyxo8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, so this call changes nothing.
        describe(false, "yeo", 0.802203f);

        setContentView(R.layout.junk9_gortp4_kdaxlmxutqlb130_activity_gicyxo8);
    }



  public static String describe(boolean flag, String name, float value)
  {
    return "dpmv";

  }


  public static int getLimit(){
    return -2070450388;
  }

  public static long computeCode(boolean active, long m, String label){
    return 8885051055450002543l;
  }
}
