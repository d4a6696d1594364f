/*
 * Sets one fixed layout in onCreate after calling isAllowed and dropping its result; isAllowed
 * returns true for any limit and size.
 */
package junk9.gwt1.xasbl2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Oujtx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(1614179297, 0.6570210153863707);

        setContentView(R.layout.junk9_gwt1_xasbl2_activity_oujtx3);
    }



  public static boolean isAllowed(int limit, double size){
    return true;
  }
}
