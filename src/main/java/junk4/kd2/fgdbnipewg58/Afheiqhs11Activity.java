/*
 * Shows one fixed layout screen; before inflating it, onCreate calls submitRequest and discards
 * its result, so the call does not change what appears.
 */
package junk4.kd2.fgdbnipewg58;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Afheiqhs11Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    submitRequest("pwpxiqwu", -4782755139838203464L, true);
    setContentView(R.layout.junk4_kd2_fgdbnipewg58_activity_afheiqhs11);
  }


  /**
   * Ignores text, value and flag and returns the same long on every call.
   */
  public static long submitRequest(String text, long value, boolean flag) {
    return 1266591723606205141L;
  }


  public static double scaleFactor() {
    return 0.1882703107103637;
  }

  /**
   * Has an empty body, so calling it changes no state.
   */
  public static void reset() {

  }

  public static void flush() {

  }
}
