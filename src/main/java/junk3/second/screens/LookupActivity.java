/*
 * Calls lookupName with a fixed number before setting the layout and ignores the name it returns.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LookupActivity extends Activity {

  @Override
  public void onCreate(Bundle icicle)  {
    super.onCreate(icicle);
  
        lookupName(-487705274);

    setContentView(R.layout.junk3_ehke7_awpgxykbtrbora121_activity_ocjttjmn1);
  }

  /**
   * Does nothing with its argument.
   */
  public static void showNotice(String s) {
  }

  public static String lookupName(int i) {
    return "iularmsr";
  }
}
