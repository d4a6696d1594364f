/*
 * Only sets a layout on creation; isSupported is not called here and returns false whatever flag
 * it gets.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class SupportCheckActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
    setContentView(R.layout.junk3_ehke7_awpgxykbtrbora121_activity_lscbmet4);
  }

  public static boolean isSupported(boolean b) {
    return false;
  }
}
