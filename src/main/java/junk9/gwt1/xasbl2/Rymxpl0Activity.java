/*
 * Sets one fixed layout in onCreate; two static accessors return constant strings, and getFooter
 * returns the same one whether or not enabled is set.
 */
package junk9.gwt1.xasbl2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rymxpl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_gwt1_xasbl2_activity_rymxpl0);
    }



  public static String getHeader(){
    return "lbxlilj";
  }

  public static String getFooter(boolean enabled){
    return "nawkvkdfvd";
  }
}
