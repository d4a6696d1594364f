/*
 * Shows one fixed layout when the screen is created; onCreate calls getWidth first and throws its
 * result away.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Each call to setContentView below replaces any earlier content view, so this screen shows only
 * the inflated layout.
 */
public class BlankEightActivity extends Activity {
    /**
     * Returns the same float on every call, so the value never depends on screen state.
     */
    public static float getWidth() {
        return 0.54737186f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWidth();
        setContentView(R.layout.junk7_ka9_vesdkcyhjlsgq61_activity_nwwngwuyq8);
    }
}
