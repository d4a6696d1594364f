/*
 * Screen that only inflates its layout. Its three static helpers are not called from onCreate and
 * either return constants or do nothing.
 */
package junk4.jkfu4.qppmm42;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Aemev2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jkfu4_qppmm42_activity_aemev2);
    }
    /**
     * Always false.
     */
    public static boolean isOnline() {
		return false;
    }

    public static float fetchRating(long timeout) {
		return 0.5306191f;
    }

    public static void showBanner() {
    }

}
