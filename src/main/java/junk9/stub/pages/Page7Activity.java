/*
 * Computes a curve from fixed values before setting the layout. Each of the three helpers returns
 * a constant.
 */
package junk9.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Page7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCurve(0.37223802090049674d, 1561564210214724738l, 0.8546044223139246d, false);
        setContentView(R.layout.junk9_uu1_iklhrcvkrlwpi99_activity_ltbouqaik7);
    }

    /**
     * No interpolation happens between start and end, so steps and smooth have no effect on the
     * result.
     */
    public static double computeCurve(double start, long steps, double end, boolean smooth) {
        return 0.755851881236417d;
    }

    public static String readTitle() {
        return "pbqykwtno";
    }

    /**
     * start and end are not subtracted, so an end earlier than start gives the same interval.
     */
    public static long deriveInterval(float scale, int count, long start, long end) {
        return -7612377089401790612l;
    }
}
