/*
 * Inflates a single layout when the screen is created; isOpen is called with false beforehand, but
 * it returns false for any flag and its answer is not kept.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class BlankNineActivity extends Activity {
    /**
     * Returns the same negative int no matter which level number is passed.
     */
    public static int getLevel(int i) {
        return -123409161;
    }

    public static boolean isOpen(boolean b) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen(false);
        setContentView(R.layout.junk7_ka9_vesdkcyhjlsgq61_activity_xqykplv9);
    }
}
