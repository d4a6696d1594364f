/*
 * Sets one fixed layout in onCreate after calling a static getTitle; both static methods return
 * constants.
 */
package junk9.gwt1.xasbl2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ieuboald6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call resolves to the static two-argument getTitle, not to the framework's
        // no-argument Activity.getTitle.
        getTitle(false, 0.90129226f);

        setContentView(R.layout.junk9_gwt1_xasbl2_activity_ieuboald6);
    }



  public static boolean isActive(){
    return true;
  }

  public static String getTitle(boolean active, float ratio){
    return "sttimpath";
  }
}
