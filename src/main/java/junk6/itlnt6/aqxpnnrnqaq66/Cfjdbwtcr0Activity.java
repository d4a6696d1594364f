/*
 * On creation, the activity runs prepareState, an empty method, and then inflates its layout.
 * getWeight, getTitle and isReady return fixed values whatever arguments they get, so null strings
 * are accepted.
 */
package junk6.itlnt6.aqxpnnrnqaq66;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cfjdbwtcr0Activity extends Activity {
    public static void prepareState() {
    }

    public static float getWeight(boolean z, float f, long j, String str) {
        float f2 = 0.2089926f;
        return f2;
    }

    public static String getTitle(float f, long j, String str) {
        String str2 = "lgfpteroy";
        return str2;
    }

    public static boolean isReady() {
        boolean isReady = true;
        return isReady;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // prepareState has no body, so this call leaves no state behind for the layout step.
        prepareState();
        setContentView(R.layout.junk6_itlnt6_aqxpnnrnqaq66_activity_cfjdbwtcr0);
    }
}
