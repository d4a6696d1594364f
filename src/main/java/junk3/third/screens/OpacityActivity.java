/*
 * Calls setOpacity before setting the layout; setOpacity has an empty body, so no opacity is
 * applied to the window or its views.
 */
package junk3.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class OpacityActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
        setOpacity(0.21985823F);

    setContentView(R.layout.junk3_fdrns1_mqakhslfvwl95_activity_mltvmb2);
  }

  public static void setOpacity(float f) {
  }
}
