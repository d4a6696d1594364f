/*
 * Sets one fixed layout in onCreate after calling computeHash and dropping its result; the static
 * methods ignore their arguments and return constants, except notifyUser, which has an empty body.
 */
package junk9.gwt1.xasbl2;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bngfbn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(-4382464068380361936l, 0.24415146616235006, 1576754154, "kwrsgtso");

        setContentView(R.layout.junk9_gwt1_xasbl2_activity_bngfbn7);
    }



  public static long sumValues(long step, double way, long m){
    return 7260841274593207672l;
  }

  public static boolean isReady(){
    return true;
  }

  public static void notifyUser(String message)
  {

  }

  public static boolean isAvailable(int max){
    return false;
  }

  /**
   * No hashing occurs: the same constant comes back for any input.
   */
  public static long computeHash(long timeout, double factor, int seed, String message){
    return 441148947928309965l;
  }
}
