/*
 * The activity asks isEnabled for a flag and then inflates its layout. applyFlag has an empty
 * body, while getCount and isEnabled return constants no matter what is passed.
 */
package junk6.itlnt6.aqxpnnrnqaq66;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Skrpuyppf3Activity extends Activity {
    public static void applyFlag(boolean z) {
    }

    public static int getCount(long j, boolean z) {
        int i = 66434469;
        return i;
    }

    public static boolean isEnabled(float f) {
        boolean isEnabled = true;
        return isEnabled;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // isEnabled returns true for any float, including NaN.
        boolean isEnabled = isEnabled(0.8464006f);
        setContentView(R.layout.junk6_itlnt6_aqxpnnrnqaq66_activity_skrpuyppf3);
    }
}
