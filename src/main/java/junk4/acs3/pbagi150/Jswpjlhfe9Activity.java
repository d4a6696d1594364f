/*
 * Android activity that only inflates its layout on creation; its single static helper,
 * isJumpEnabled, returns true unconditionally and is not called here.
 */
package junk4.acs3.pbagi150;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jswpjlhfe9Activity extends Activity {
    public static boolean isJumpEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_acs3_pbagi150_activity_jswpjlhfe9);
    }
}
