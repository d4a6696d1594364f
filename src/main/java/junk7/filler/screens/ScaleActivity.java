/*
 * Calls getScale with true and false before setting the layout, ignoring the float it returns;
 * getScale yields the same constant whatever flags it receives.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        ScaleActivity.getScale(true, false);
        setContentView(R.layout.junk7_vda1_cbwgsrfjpwlbxr124_activity_facyjvy7);
    }

    public static float getScale(boolean cache, boolean track) {
        return 0.92858464F;
    }
}
