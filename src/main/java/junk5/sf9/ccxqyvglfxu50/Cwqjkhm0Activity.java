/*
 * Shows one layout; fixedCount and scoreOf return literals, prepare has an empty body, and
 * onCreate calls fixedCount after setContentView without using its value.
 */
package junk5.sf9.ccxqyvglfxu50;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cwqjkhm0Activity extends Activity {
    public static int fixedCount() {
        return 893469981;
    }
    public static double scoreOf(double gap, String kind) {
        return 0.5823272497564563;
    }
    public static void prepare() {
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); setContentView(R.layout.junk5_sf9_ccxqyvglfxu50_activity_cwqjkhm0); fixedCount(); }
}
