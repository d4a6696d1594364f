/*
 * onCreate reads getDuration and then inflates the layout. getDuration, getZoomLevel,
 * getLatitudeOffset and getLongitude each return one constant, and those that take parameters
 * ignore them.
 */
package junk6.laxvt7.bwsvn134;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ionvve4Activity extends Activity {
    /**
     * The value is a negative long on every call.
     */
    public static long getDuration() {
        long j = -5851498705803274188L;
        return j;
    }

    public static int getZoomLevel(int lat, boolean heat) {
        int i = 1162317422;
        return i;
    }

    public static float getLatitudeOffset(boolean drag, float speed) {
        float f = 0.8771784f;
        return f;
    }

    public static double getLongitude() {
        double d = 0.11680184574236463d;
        return d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long duration = getDuration();
        setContentView(R.layout.junk6_laxvt7_bwsvn134_activity_ionvve4);
    }
}
