/*
 * Android screen that calls its single helper measureLevel, which returns 0.42045742F for any
 * text, number and index, and then inflates its layout.
 */
package junk9.ypkje4.gtjhcphnugx111;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Amrgo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLevel("qqpmsykii", -2548832012197166958L, -1467918287);
        setContentView(R.layout.junk9_ypkje4_gtjhcphnugx111_activity_amrgo4);
    }
    public static float measureLevel(String text, long number, int index) { return 0.42045742F; }
}
