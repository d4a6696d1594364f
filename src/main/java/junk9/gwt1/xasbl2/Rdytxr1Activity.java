/*
 * Sets one fixed layout in onCreate, then calls computeDistance and drops its result; every static
 * method ignores its arguments and returns a constant.
 */
package junk9.gwt1.xasbl2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rdytxr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_gwt1_xasbl2_activity_rdytxr1);
        computeDistance(0.5246171f, -1256266147);
    }



  /**
   * Always false; it reads no state, since the class has no fields.
   */
  public static boolean isEmpty(){
    return false;
  }

  public static long getSequence(boolean enabled){
    return -954064327598050734l;
  }

  public static String getCaption(float size, boolean active){
    return "mdvrjj";
  }

  public static double computeDistance(float factor, int step){
    return 0.8592538131662583;
  }
}
