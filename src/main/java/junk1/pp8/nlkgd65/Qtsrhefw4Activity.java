/*
 * Activity that calls isEnabled and then sets its layout. isEnabled returns false whatever level,
 * time and fallback it receives, while tagName and readWindow, declared on either side of
 * onCreate, return a fixed string and a fixed long.
 */
package junk1.pp8.nlkgd65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qtsrhefw4Activity extends Activity {
    public static boolean isEnabled(float level, long since, boolean fallback) {
        return false;
    }

    public static java.lang.String tagName(long id) {
        return "hip";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Even with fallback true the answer would stay false, and here it is dropped.
        isEnabled(0.34588432F, 4157445170865564620L, false);
        int layoutId = R.layout.junk1_pp8_nlkgd65_activity_qtsrhefw4;
        this.setContentView(layoutId);
        return;
    }

    public static long readWindow() {
        return 2198548870240879618L;
    }
}
