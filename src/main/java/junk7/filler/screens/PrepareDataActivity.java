/*
 * Sets its layout on creation and then calls prepareData, which runs no statements, so the screen
 * shows only what the layout itself defines.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class PrepareDataActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        setContentView(R.layout.junk7_vda1_cbwgsrfjpwlbxr124_activity_pclqyqpe4);
        PrepareDataActivity.prepareData();
    }

    public static void prepareData() {
        // no-op
    }

    public static void notifyCount(String queue, int trace) {
        // no-op
    }
}
