/*
 * Passes a literal long to scaleValue before inflating the layout and drops the result; scaleValue
 * returns one fixed float for every input, so the argument has no effect.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ScaleValueActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        ScaleValueActivity.scaleValue(6562125615765197018L);
        setContentView(R.layout.junk7_vda1_cbwgsrfjpwlbxr124_activity_jvdigpsey0);
    }

    public static float scaleValue(long value) {
        return 0.92116433F;
    }
}
