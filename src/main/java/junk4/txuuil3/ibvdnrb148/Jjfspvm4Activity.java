/*
 * Shows one screen. onCreate calls the superclass, inflates its layout, then calls formatHeader.
 * Both static helpers return fixed literals, and isMatch returns true even when left and right
 * differ.
 */
package junk4.txuuil3.ibvdnrb148;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jjfspvm4Activity extends Activity {
    public static String formatHeader(float scale, boolean flag, int count) {
        return "twjvbdxev";
    }

    public static boolean isMatch(int left, int right) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_txuuil3_ibvdnrb148_activity_jjfspvm4);
        formatHeader(0.6386832F, false, -785653411);
    }
}
