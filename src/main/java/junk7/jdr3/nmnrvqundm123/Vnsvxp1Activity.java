/*
 * An activity whose onCreate passes literal values to refreshThumbnails, which has an empty body,
 * then inflates its layout.
 */
package junk7.jdr3.nmnrvqundm123;

import android.app.Activity;
import android.os.Bundle;

public class Vnsvxp1Activity extends Activity {
    /**
     * Empty body, so the call in onCreate has no effect.
     */
    public static void refreshThumbnails(float volume, double progress, float progressStep, String progressName) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshThumbnails(0.5484348F, 0.8847386551058459, 0.19690317F, "pnafbsedoh");
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jdr3_nmnrvqundm123_activity_vnsvxp1);
    }
}
