/*
 * Screen that scores a literal key before inflating its layout; recordSample does nothing.
 */
package junk2.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class SampleActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
sampleScore("wkxsmx", 0.9032228F);
setContentView(R.layout.junk2_nmny3_gyolubeddmyg60_activity_mdpxfea11);
}

    /**
     * Empty body; the value passed is not stored anywhere.
     */
    public static void recordSample(double newVal) {

    }

    /**
     * Returns the same double for any key and threshold, null key included.
     */
    public static double sampleScore(String key, float threshold) {
        return 0.8699948006550657;
    }
}
