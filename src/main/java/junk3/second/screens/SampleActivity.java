/*
 * Sets the layout, then calls sampleRatio with a fixed string and number, discarding the ratio it
 * returns, which is the same for any input.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class SampleActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
    setContentView(R.layout.junk3_ehke7_awpgxykbtrbora121_activity_uticd2);

        sampleRatio("sccwadbax", 0.9466969473804515);
  }

  public static double sampleRatio(String s, double d) {
    return 0.4747728881482013;
  }
}
