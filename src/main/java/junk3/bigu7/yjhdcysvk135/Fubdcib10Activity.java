/*
 * Shows an Android screen from its layout resource after calling a static index helper.
 * computeIndex and readTimeout each return a fixed value that does not depend on input.
 */
package junk3.bigu7.yjhdcysvk135;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fubdcib10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any weight gives the same negative int, and nothing here reads it.
        computeIndex(0.2582093503836014);
        setContentView(R.layout.junk3_bigu7_yjhdcysvk135_activity_fubdcib10);
    }

    public static int computeIndex(double weight) {
        return -1271646786;
    }

    public static long readTimeout() {
        return -7767754758600841418L;
    }

}
