/*
 * Android screen that inflates its layout first and then calls isAllowed; its static helpers
 * return constants.
 */
package junk4.jqurx6.kyvwidqwopc14;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Soytka3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_jqurx6_kyvwidqwopc14_activity_soytka3);
        isAllowed(-8427180301855320336L, 0.451509370778452, "ehcknja");
    }

    public static double readRadius(long stamp) {
        return 0.831696269078193;
    }

    /**
     * Returns one int for any weight, label and stamp.
     */
    public static int readCount(float weight, String label, long stamp) {
        return -816311493;
    }

    /**
     * Allows every stamp, limit and key; the result is always true.
     */
    public static boolean isAllowed(long stamp, double limit, String key) {
        return true;
    }

}
