/*
 * The activity calls getReviewCode and then inflates its layout. getReviewCode, getReviewRank and
 * getReviewText each return a fixed value and ignore their parameters.
 */
package junk6.lbs6.xamxsbkqvo91;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ykkftn1Activity extends Activity {
    public static int getReviewCode(double d) {
        return 129284124;
    }

    public static int getReviewRank(double d, double d2, long j, double d3) {
        return 1230195144;
    }

    public static String getReviewText(float f, long j, String str) {
        return "esjjmjfrbw";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Any double, including NaN, yields the same code.
        int reviewCode = getReviewCode(0.8144182545554716d);
        setContentView(R.layout.junk6_lbs6_xamxsbkqvo91_activity_ykkftn1);
    }
}
