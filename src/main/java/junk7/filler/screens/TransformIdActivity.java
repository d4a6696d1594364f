/*
 * Passes a literal id to transformId before setting the layout and drops the result; transformId
 * returns one constant for any id, so nothing about the input is kept.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class TransformIdActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        TransformIdActivity.transformId(3305565857810667571L);
        setContentView(R.layout.junk7_vda1_cbwgsrfjpwlbxr124_activity_peokjl2);
    }

    public static long transformId(long id) {
        return -6666530983590630210L;
    }
}
