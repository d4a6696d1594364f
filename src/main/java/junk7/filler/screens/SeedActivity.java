/*
 * Calls getSeed before setting its layout and throws away the returned long, which is the same
 * constant on every call.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        SeedActivity.getSeed();
        setContentView(R.layout.junk7_vda1_cbwgsrfjpwlbxr124_activity_chppasp8);
    }

    public static long getSeed() {
        return -4170287263390821335L;
    }
}
