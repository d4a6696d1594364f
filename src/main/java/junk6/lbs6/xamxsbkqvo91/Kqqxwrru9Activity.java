/*
 * onCreate calls hasUpdates and then inflates the layout. getFeedId returns a fixed long.
 */
package junk6.lbs6.xamxsbkqvo91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kqqxwrru9Activity extends Activity {
    /**
     * Reports false for any id, double or string, including null.
     */
    public static boolean hasUpdates(long j, double d, String str) {
        return false;
    }

    public static long getFeedId() {
        return 6988496197472103184L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean hasUpdates = hasUpdates(-5931509417709189142L, 0.750202961023229d, "wskluhh");
        setContentView(R.layout.junk6_lbs6_xamxsbkqvo91_activity_kqqxwrru9);
    }
}
