/*
 * Calls logEvent before setting the layout; logEvent has an empty body, so the order of the two
 * steps changes nothing.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class EventActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
        logEvent("kpofdlr", 0.8786845593707477);

    setContentView(R.layout.junk3_cljgdp5_wtwsy139_activity_otobpb0);
  }

  public static void logEvent(String s, double d) {
  }
}
