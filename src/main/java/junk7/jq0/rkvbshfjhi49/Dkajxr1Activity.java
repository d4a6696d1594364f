/*
 * An activity that inflates its layout first and only then calls measureLevel, whose constant
 * result is discarded.
 */
package junk7.jq0.rkvbshfjhi49;

import android.app.Activity;
import android.os.Bundle;

public class Dkajxr1Activity extends Activity {
    /**
     * None of the four arguments changes the returned value.
     */
    public static float measureLevel(boolean ready, float zoom, String label, boolean loading) {
        return 0.60502046F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jq0_rkvbshfjhi49_activity_dkajxr1);
        measureLevel(false, 0.56636924F, "jex", false);
    }
}
