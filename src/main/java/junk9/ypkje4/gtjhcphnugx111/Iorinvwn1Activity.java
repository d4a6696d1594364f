/*
 * Android screen that calls baseFraction during creation and then inflates its layout.
 */
package junk9.ypkje4.gtjhcphnugx111;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Iorinvwn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseFraction();
        setContentView(R.layout.junk9_ypkje4_gtjhcphnugx111_activity_iorinvwn1);
    }
    /**
     * readRatio returns a fixed int constant, not a computed ratio.
     */
    public static int  readRatio() { return -1541777878; }
    public static double baseFraction() { return 0.4624061890994525; }
}
