/*
 * Sets one fixed layout in onCreate after calling isEnabled; each static method returns a
 * constant, and buildKey ignores both its prefix and the case flag.
 */
package junk9.gortp4.kdaxlmxutqlb130;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jbghv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result, always true, is discarded.
        isEnabled();

        setContentView(R.layout.junk9_gortp4_kdaxlmxutqlb130_activity_jbghv3);
    }



  public static String buildKey(String prefix, boolean casesensitive){
    return "hlunnihpr";
  }

  public static boolean isEnabled(){
    return true;
  }

  public static long getSeed(){
    return -8394012642331926534l;
  }
}
