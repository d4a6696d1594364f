/*
 * onCreate reads getSeed and then inflates the layout. getRatio, getSeed and getSuffix each return
 * one fixed constant and read none of their parameters.
 */
package junk6.itlnt6.aqxpnnrnqaq66;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nxcfdlka7Activity extends Activity {
    public static float getRatio(float f, boolean z, boolean z2, float f2) {
        float f3 = 0.30578315f;
        return f3;
    }

    public static long getSeed() {
        long j = -6461652252801362708L;
        return j;
    }

    public static String getSuffix(long j) {
        String str = "gmedwbbdop";
        return str;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getSeed returns the same negative long on every call, so the seed does not vary between
        // launches.
        long seed = getSeed();
        setContentView(R.layout.junk6_itlnt6_aqxpnnrnqaq66_activity_nxcfdlka7);
    }
}
