/*
 * Shows an Android screen from its layout after calling computeRank, which returns the same int
 * for any flag and offset.
 */
package junk3.bigu7.yjhdcysvk135;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mllatxm12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android throws if an activity's onCreate skips
        // the superclass call.
        super.onCreate(savedInstanceState);
        computeRank(false, 506109716);
        setContentView(R.layout.junk3_bigu7_yjhdcysvk135_activity_mllatxm12);
    }

    public static int computeRank(boolean flag, int offset) {
        return 830737736;
    }

}
