/*
 * onCreate only restores base state and inflates the layout, without calling any of the five
 * static help methods. Each one returns a constant: a long, two doubles, an int, and false from
 * isHelpShown.
 */
package junk6.lbs6.xamxsbkqvo91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pwmmgnju2Activity extends Activity {
    /**
     * The four numeric inputs have no effect on the stamp.
     */
    public static long getHelpStamp(double d, double d2, double d3, float f) {
        return 1779335635184275039L;
    }

    public static double getHelpRate() {
        return 0.17149384493350484d;
    }

    public static int getHelpCount() {
        return 1239702862;
    }

    public static double getHelpScore() {
        return 0.39062110715877274d;
    }

    public static boolean isHelpShown(long j) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_lbs6_xamxsbkqvo91_activity_pwmmgnju2);
    }
}
