/*
 * Inflates one fixed layout in onCreate after calling an empty static hook; nothing else runs and
 * no state is kept.
 */
package junk9.gortp4.kdaxlmxutqlb130;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Chvfsgnkf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no effect, because initialize has an empty body.
        initialize(330798355, -549046926, "jfmodwnih");

        setContentView(R.layout.junk9_gortp4_kdaxlmxutqlb130_activity_chvfsgnkf0);
    }



  public static void initialize(int count, int y, String name)
  {

  }


  public static String getTag(){
    return "xxk";
  }
}
