/*
 * Activity that calls recordSpan with two literal longs, which does nothing, then inflates its
 * layout. titleText returns one fixed string for either flag value.
 */
package junk0.tob8.spcybsngelwhv18;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ybnihua3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordSpan(-3568361886153216297L, -7327053325211247547L);

        setContentView(R.layout.junk0_tob8_spcybsngelwhv18_activity_ybnihua3);
    }

    public static void recordSpan(long start, long length) {
    }

    public static String titleText(boolean modern) {
        return "mptmqvqxxr";
    }

}
