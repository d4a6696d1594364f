/*
 * On creation, the activity gets a token from computeToken and then inflates its layout.
 */
package junk6.itlnt6.aqxpnnrnqaq66;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ltsib2Activity extends Activity {
    /**
     * Ignores all four arguments, including a null str, and returns the same long on every call.
     */
    public static long computeToken(float f, int i, float f2, String str) {
        long j = 3253128322531025079L;
        return j;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        long computeToken = computeToken(0.08542448f, 1404139736, 0.61871296f, "lfyuprjefs");
        setContentView(R.layout.junk6_itlnt6_aqxpnnrnqaq66_activity_ltsib2);
    }
}
