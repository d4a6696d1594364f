/*
 * Shows one screen. onCreate calls the superclass, calls buildMessage, then inflates its layout.
 * buildMessage and isExpired return fixed literals whatever their arguments, and logEvent has an
 * empty body, so nothing is recorded or kept between calls.
 */
package junk4.txuuil3.ibvdnrb148;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jwptimryx2Activity extends Activity {
    public static boolean isExpired(double limit) {
        return false;
    }

    public static String buildMessage(long first, long second, long third) {
        return "swoqgdchd";
    }

    public static void logEvent(String name, double value, long time) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(-7153715206340801231L, 7162940297284431828L, -1735876771792594854L);
        setContentView(R.layout.junk4_txuuil3_ibvdnrb148_activity_jwptimryx2);
    }
}
