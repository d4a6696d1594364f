/*
 * Shows one layout after onCreate passes a fixed negative level to applyLevel.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLevel(-997760662);
        setContentView(R.layout.junk2_yjj0_coqvjcmuoh151_activity_wdlaevrvk1);
    }

    /**
     * The empty body leaves the activity unchanged for any int, so calling it before
     * setContentView has no effect on the screen.
     */
    public static void applyLevel(int level) {
    }
}
