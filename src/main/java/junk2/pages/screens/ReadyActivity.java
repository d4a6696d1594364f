/*
 * Screen that queries a readiness helper and then inflates its layout.
 */
package junk2.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ReadyActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isReady();
setContentView(R.layout.junk2_nmny3_gyolubeddmyg60_activity_utmcuwi3);
}

    /**
     * Always returns true; it reads no state, so the answer never changes between calls.
     */
    public static boolean isReady() {
        return true;
    }
}
