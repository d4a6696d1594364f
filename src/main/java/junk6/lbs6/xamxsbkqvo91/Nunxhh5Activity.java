/*
 * onCreate only restores base state and inflates the layout, without calling any of the five
 * static menu helpers. Each helper returns one fixed string or number and ignores its arguments.
 */
package junk6.lbs6.xamxsbkqvo91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nunxhh5Activity extends Activity {
    public static float getMenuScale(String str, boolean z, double d, String str2) {
        return 0.944483f;
    }

    public static String getMenuLabel(double d, String str) {
        return "wupe";
    }

    public static double getMenuRatio() {
        return 0.1048157188422193d;
    }

    public static String getMenuTitle() {
        return "schkfb";
    }

    /**
     * Returns the same double for any id and flag.
     */
    public static double getMenuOpacity(long j, boolean z) {
        return 0.3966157735022995d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_lbs6_xamxsbkqvo91_activity_nunxhh5);
    }
}
