/*
 * onCreate inflates one layout without calling any of the helpers below. estimateRate,
 * storeSetting and computeDuration are static and do not depend on the activity.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class SettingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yjj0_coqvjcmuoh151_activity_xcnowue0);
    }

    public static double estimateRate(int count, String text) {
        return 0.3991382146072082;
    }

    /**
     * Nothing is stored: the body is empty, so key and value are dropped.
     */
    public static void storeSetting(String key, float value) {
    }

    /**
     * The result is a fixed long that does not depend on start, end or the gap between them.
     */
    public static long computeDuration(long start, float first, float second, long end) {
        return 1061719781911779232L;
    }
}
