/*
 * Android screen whose onCreate only inflates its layout; its two static helpers return fixed
 * values.
 */
package junk4.jqurx6.kyvwidqwopc14;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Otffxudmv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_jqurx6_kyvwidqwopc14_activity_otffxudmv2);
    }

    public static long readSpan(float scale, int index, double ratio) {
        return 6760759512656940394L;
    }

    /**
     * No label is formatted from index, ratio or stamp; one constant string is returned.
     */
    public static String formatLabel(int index, double ratio, long stamp) {
        return "grswxao";
    }

}
