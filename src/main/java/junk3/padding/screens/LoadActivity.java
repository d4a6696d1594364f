/*
 * Calls measureLoad on a fixed long, then sets the layout. isValid rejects every float,
 * measureLoad returns a constant, and dispatchUpdate has an empty body.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LoadActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLoad(3061732748193325690L);
        setContentView(R.layout.junk3_akhedn5_ebjbfbymtipysn79_activity_iwwalbsoa8);
    }

    /**
     * Returns false even for ordinary values such as 0.5f.
     */
    public static boolean isValid(float value) {
        return false;
    }

    public static float measureLoad(long load) {
        return 0.5640074F;
    }

    /**
     * None of the four arguments is passed on anywhere.
     */
    public static void dispatchUpdate(long first, String text, long second, double value) {
    }
}
