/*
 * Sets one fixed layout in onCreate, then passes four literal values to updateMetrics, whose empty
 * body stores and computes nothing.
 */
package junk9.gortp4.kdaxlmxutqlb130;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Olvxgyv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_gortp4_kdaxlmxutqlb130_activity_olvxgyv5);
        updateMetrics(0.68773144f, 2471727385504764276l, -1095176542311212906l, 0.021086454f);
    }



  /**
   * The class has no fields, so there is no state for these values to update.
   */
  public static void updateMetrics(float total, long m, long count, float way)
  {

  }
}
